/*
 * Robolectric run of the app's launch chain. Each activity that the previous one starts is rebuilt
 * from its captured intent, driven for three seconds and its visible texts printed. The loop ends
 * when no start arrives within twenty seconds or a screen has no guide start button.
 */
package standin.host;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import standin.server.HotelServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command (README): Robolectric plays the Android device. It starts
 * the stand-in server and the app's start activity, drives the main looper until the start has
 * handed over (through the guide on a first run, as a user taps it), then prints the texts on the
 * screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

	@Test
	public void run() throws Exception {
		HotelServer.ensureStarted();
		Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent next;
		while ((next = waitForStart(20000)) != null) {
			activity = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
					next).setup().get();
			drive(3000);
			print(activity);
			View start = activity.findViewById(R.id.guide_item_start);
			if (start == null) {
				break;
			}
			// The guide: swipe to its last page and press its start button.
			android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) activity
					.findViewById(R.id.guide_viewpager);
			pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
			drive(500);
			for (View v : activity.getWindow().getDecorView().getTouchables()) {
				if (v.getId() == R.id.guide_item_start && v.isShown()) {
					v.performClick();
				}
			}
		}
		screenshot(activity, "target/screen.png");
	}

	private static Intent waitForStart(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			// Advances the paused main looper by 50 ms and also sleeps 50 ms, so replies from the
			// server thread get real time to arrive.
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (i != null) {
				return i;
			}
			Thread.sleep(50);
		}
		return null;
	}

	private static void drive(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Thread.sleep(50);
		}
	}

	private static void print(Activity activity) {
		System.out.println("=== " + activity.getClass().getSimpleName());
		collect(activity.getWindow().getDecorView());
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
		}
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog instanceof AlertDialog && dialog.isShowing()) {
			collect(dialog.getWindow().getDecorView());
		}
	}

	private static void collect(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void screenshot(Activity activity, String file) throws Exception {
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
				Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		new java.io.File(file).getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("=== screenshot: " + file);
	}
}
