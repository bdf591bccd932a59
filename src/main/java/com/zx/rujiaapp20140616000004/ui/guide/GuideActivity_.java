/*
 * Subclass that puts GuideActivity on screen. onCreate makes the window untitled and full screen,
 * then sets the guide layout. Each setContentView override binds the pager and indicator and calls
 * init right after the content is set. loadFiles hands its work to BackgroundTasks.run, and
 * initPager is posted to a Handler, so the adapter is attached on the looper of the thread that
 * built the activity. Runtime exceptions in either runnable are logged, not rethrown.
 */
package com.zx.rujiaapp20140616000004.ui.guide;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.rujiaapp20140616000004.R;

import unnamed.BackgroundTasks;

public final class GuideActivity_ extends GuideActivity {

	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before super.onCreate and setContentView add content,
		// because Android throws if a feature is requested after content exists.
		setupWindow(savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_activity);
	}

	private void setupWindow(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示标题条
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏显示
	}

	private void bindViews() {
		viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.guide_indicator);
		init();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Binding here rather than in onCreate means the views exist before init starts loading,
		// whichever setContentView form is used.
		bindViews();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		bindViews();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		bindViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below Eclair the back key is routed to onBackPressed, and the event still goes to super.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void initPager() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// This calls GuideActivity.initPager directly and skips this override;
					// otherwise the runnable would post itself again forever.
					GuideActivity_.super.initPager();
				} catch (RuntimeException e) {
					Log.e("GuideActivity_",
							"A runtime exception was thrown while executing code in a runnable",
							e);
				}
			}
		});
	}

	@Override
	public void loadFiles() {
		BackgroundTasks.run(new Runnable() {
			@Override
			public void run() {
				try {
					// It goes to the base loadFiles for the same reason, so it does not hand
					// itself to BackgroundTasks again.
					GuideActivity_.super.loadFiles();
				} catch (RuntimeException e) {
					Log.e("GuideActivity_",
							"A runtime exception was thrown while executing code in a runnable",
							e);
				}
			}
		});
	}

}
