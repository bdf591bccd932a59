// Stand-in for the Baidu map SDK's route overlay: a blue line through the route's step points.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;

/**
 * Draws a driving route.
 */
public class RouteOverlay extends Overlay {

	public RouteOverlay(Activity activity, MapView view) {
		super(0xFF1E63D6, true);
	}

	public void setData(MKRoute route) {
		clear();
		for (int i = 0; i < route.getNumSteps(); i++) {
			add(route.getStep(i).getPoint(), null);
		}
	}

	public int getLatSpanE6() {
		return span(true);
	}

	public int getLonSpanE6() {
		return span(false);
	}
}
