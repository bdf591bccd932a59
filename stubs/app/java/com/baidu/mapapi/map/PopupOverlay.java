// Stand-in for the Baidu map SDK's popup: one bitmap drawn above a point of its MapView.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A label above a point.
 */
public class PopupOverlay {

	/** Told when the popup is clicked; this stand-in has no taps, so it is only kept. */
	public interface PopupClickListener {
		void onClickedPopup(int index);
	}

	private final MapView view;
	final PopupClickListener listener;
	Bitmap bitmap;
	GeoPoint point;
	int yOffset;

	public PopupOverlay(MapView view, PopupClickListener listener) {
		this.view = view;
		this.listener = listener;
		view.popups.add(this);
	}

	/** Shows bitmap above point, raised by yOffset pixels. */
	public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
		this.bitmap = bitmap;
		this.point = point;
		this.yOffset = yOffset;
		view.invalidate();
	}
}
