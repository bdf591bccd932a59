// Stand-in for the Baidu map SDK's overlay base: points (optionally named and joined by a line)
// that MapView draws as dots in the overlay's colour.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of the map.
 */
public abstract class Overlay {

	final List<GeoPoint> points = new ArrayList<GeoPoint>();
	final List<String> names = new ArrayList<String>();
	final int color;
	final boolean line;

	Overlay(int color, boolean line) {
		this.color = color;
		this.line = line;
	}

	void add(GeoPoint p, String name) {
		points.add(p);
		names.add(name);
	}

	void clear() {
		points.clear();
		names.clear();
	}

	/** Height (lat) or width (lon) of the points' bounding box, in microdegrees. */
	int span(boolean lat) {
		int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
		for (GeoPoint p : points) {
			int v = lat ? p.getLatitudeE6() : p.getLongitudeE6();
			min = Math.min(min, v);
			max = Math.max(max, v);
		}
		return points.isEmpty() ? 0 : max - min;
	}

	void draw(Canvas canvas, MapView view, Paint paint) {
		paint.setColor(color);
		float dot = 5 * view.getResources().getDisplayMetrics().density;
		paint.setStrokeWidth(dot * 0.8f);
		float[] prev = null;
		for (int i = 0; i < points.size(); i++) {
			float[] xy = view.toPixel(points.get(i));
			if (line && prev != null) {
				canvas.drawLine(prev[0], prev[1], xy[0], xy[1], paint);
			}
			canvas.drawCircle(xy[0], xy[1], dot, paint);
			if (names.get(i) != null) {
				canvas.drawText(names.get(i), xy[0] + dot * 1.6f, xy[1] + dot, paint);
			}
			prev = xy;
		}
	}
}
