/*
 * A ScrollView that takes over a touch gesture only when the gesture is mostly vertical, leaving
 * horizontal swipes to its children.
 */
package com.zx.rujiaapp20140616000004.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView
{
	private GestureDetector gestureDetector;

	public LockableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context,
				new ScrollGestureListener(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Because of the short-circuit, the gesture detector only sees events that ScrollView
		// itself would intercept; both must agree before the touch is taken.
		return super.onInterceptTouchEvent(ev)
				&& gestureDetector.onTouchEvent(ev);
	}
}
