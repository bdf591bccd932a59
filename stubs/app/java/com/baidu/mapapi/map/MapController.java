// Stand-in for the Baidu map SDK's map controller: centre, zoom level and span of a MapView.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Moves and zooms a MapView.
 */
public class MapController {

	private final MapView view;

	MapController(MapView view) {
		this.view = view;
	}

	public void enableClick(boolean enable) {
	}

	/** Zoom level 3..19; each level doubles the scale. */
	public void setZoom(float level) {
		view.zoom = Math.max(3f, Math.min(19f, level));
		view.spanLat = view.spanLon = 0;
		view.invalidate();
	}

	public void setCenter(GeoPoint point) {
		view.center = point;
		view.invalidate();
	}

	/** Moves the centre to point (at once). */
	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	/** Scales the map so that a span of the given microdegrees fits in the view. */
	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		view.spanLat = latSpanE6;
		view.spanLon = lonSpanE6;
		view.invalidate();
	}
}
