package com.zx.rujiaapp20140616000004;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.ui.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import standin.server.HotelServer;
import unnamed.LoginPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test on Robolectric against the stand-in hotel server, with a fresh server state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTestBase {

	protected interface Condition {
		boolean holds();
	}

	@Before
	public void startServer() {
		HotelServer.ensureStarted();
		HotelServer.reset();
	}

	@After
	public void serverUp() {
		HotelServer.ensureStarted();
	}

	/** Drives the main looper (answers, async tasks) until the condition holds or 10 s pass. */
	protected static boolean driveUntil(Condition condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
			if (condition.holds()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		return false;
	}

	/** The next activity the app started, waiting for it as long as driveUntil does. */
	protected static Intent nextStarted() {
		final Intent[] next = new Intent[1];
		driveUntil(new Condition() {
			public boolean holds() {
				next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				return next[0] != null;
			}
		});
		assertNotNull("no activity was started", next[0]);
		return next[0];
	}

	protected static void assertStarted(Class<?> expected, Intent started) {
		assertEquals(expected.getName(), started.getComponent().getClassName());
	}

	/** Opens the activity an intent names, as the system would. */
	protected static Activity open(Intent intent) throws ClassNotFoundException {
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup().get();
	}

	protected static <T extends Activity> T open(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/** Runs the start screen until it hands over, so AppContext holds what the app loads. */
	protected static Intent startApp() {
		open(StartActivity.class);
		return nextStarted();
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull("no view " + id, view);
		view.performClick();
	}

	protected static String toast() {
		driveUntil(new Condition() {
			public boolean holds() {
				return ShadowToast.getTextOfLatestToast() != null;
			}
		});
		return ShadowToast.getTextOfLatestToast();
	}

	/** Registers a member on the server and logs in through the app's LoginPresenter. */
	protected static void loginMember(String phone, String password) {
		api("act", "registeHotelErpUser", "mobilePhone", phone, "password", password);
		final Object[] result = new Object[1];
		new LoginPresenter(new com.beanu.arad.base.d() {
			public void a(Object... values) {
				result[0] = values[0];
			}
		}).login(phone, password, "", "", "");
		driveUntil(new Condition() {
			public boolean holds() {
				return result[0] != null;
			}
		});
		assertEquals(Boolean.TRUE, result[0]);
	}

	/** Posts name/value pairs to the server's API and returns its answer. */
	protected static JsonNode api(String... pairs) {
		try {
			StringBuilder body = new StringBuilder("subsiteCode=hs0616");
			for (int i = 0; i < pairs.length; i += 2) {
				body.append('&').append(pairs[i]).append('=')
						.append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
			}
			HttpURLConnection c = (HttpURLConnection) new URL(AppConstants.API_URL).openConnection();
			c.setDoOutput(true);
			OutputStream out = c.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = c.getInputStream();
			JsonNode answer = new ObjectMapper().readTree(in);
			in.close();
			return answer;
		} catch (Exception e) {
			fail(e.toString());
			return null;
		}
	}
}
