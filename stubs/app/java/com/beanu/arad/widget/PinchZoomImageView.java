// Stand-in for the arad framework's zoomable image view: an ImageView that a two-finger
// pinch scales between 1x and 4x.
package com.beanu.arad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view with pinch zoom.
 */
public class PinchZoomImageView extends ImageView {

	private ScaleGestureDetector detector;

	public PinchZoomImageView(Context context) {
		this(context, null);
	}

	public PinchZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector d) {
						float s = Math.max(1f, Math.min(4f, getScaleX() * d.getScaleFactor()));
						setScaleX(s);
						setScaleY(s);
						return true;
					}
				});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		return true;
	}
}
