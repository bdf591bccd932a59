// Stand-in for the Baidu map SDK's device-position overlay: one red dot.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Marks the device position.
 */
public class MyLocationOverlay extends Overlay {

	public MyLocationOverlay(MapView view) {
		super(0xFFE53935, false);
	}

	public void setData(LocationData data) {
		clear();
		add(new GeoPoint((int) (data.latitude * 1E6), (int) (data.longitude * 1E6)), null);
	}
}
