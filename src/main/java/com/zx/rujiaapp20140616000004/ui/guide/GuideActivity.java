/*
 * Shows the guide pages: loadFiles lists the files under the asset folder "guide" and, when at
 * least one is found, initPager passes their names to a GuidePagerAdapter on the view pager and
 * links the circle indicator to it. init is the entry point, and viewPager and pageIndicator must
 * already be set when it runs.
 */
package com.zx.rujiaapp20140616000004.ui.guide;

import android.content.res.AssetManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.io.IOException;

import unnamed.GuidePagerAdapter;

/**
 * 导航页
 * 
 */

public class GuideActivity extends FragmentActivity {

	ViewPager viewPager;
	CirclePageIndicator pageIndicator;

	private GuidePagerAdapter adapter;

	private String[] guideFiles = new String[] {};

	void init() {
		loadFiles();

	}

	// 加载导航页图片
	void loadFiles() {

		AssetManager assetManager = getResources().getAssets();

		try {
			guideFiles = assetManager.list("guide");
			// When there are no guide assets, the pager is left without an adapter.
			if (guideFiles != null && guideFiles.length > 0) {
				initPager();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void initPager() {
		adapter = new GuidePagerAdapter(getSupportFragmentManager(), guideFiles);
		viewPager.setAdapter(adapter);
		pageIndicator.setViewPager(viewPager);
	}
}
