/*
 * Decides whether a scroll gesture counts as vertical for LockableScrollView. Example: distanceY
 * 30 and distanceX 10 give 30 > 20, true; distanceY 15 and distanceX 10 give false.
 */
package com.zx.rujiaapp20140616000004.ui.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener
{

	final LockableScrollView scrollView;

	ScrollGestureListener(LockableScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// 上下滑动的距离大于左右滑动距离的两倍，则ScrollView滑动
		return Math.abs(distanceY) > Math.abs(distanceX) * 2;
	}
}
