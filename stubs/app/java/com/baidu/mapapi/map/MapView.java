// Stand-in for the Baidu map SDK's map view: no tiles; it paints a plain background, then each
// overlay's points and lines, then the popups, projected around its centre at its zoom level.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A map.
 */
public class MapView extends View {

	private final MapController controller = new MapController(this);
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	final List<PopupOverlay> popups = new ArrayList<PopupOverlay>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	GeoPoint center;
	float zoom = 12;
	int spanLat, spanLon;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
				getResources().getDisplayMetrics()));
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	/** Redraws after the overlays changed. */
	public void refresh() {
		invalidate();
	}

	public void setBuiltInZoomControls(boolean on) {
	}

	public void onPause() {
	}

	public void onResume() {
		invalidate();
	}

	public void destroy() {
		overlays.clear();
		popups.clear();
	}

	/** Pixels per microdegree of longitude: from the span when one is set, else the zoom level. */
	private double scale() {
		if (spanLat <= 0 && spanLon <= 0) {
			return 256 * Math.pow(2, zoom) / 360e6;
		}
		double cos = Math.cos(Math.toRadians(center.getLatitudeE6() / 1e6));
		double s = Double.MAX_VALUE;
		if (spanLon > 0) {
			s = getWidth() * 0.8 / spanLon;
		}
		if (spanLat > 0) {
			s = Math.min(s, getHeight() * 0.8 * cos / spanLat);
		}
		return s;
	}

	/** Screen position of p (Mercator-like around the centre). */
	float[] toPixel(GeoPoint p) {
		double s = scale();
		double cos = Math.cos(Math.toRadians(center.getLatitudeE6() / 1e6));
		return new float[] {
				(float) (getWidth() / 2.0 + (p.getLongitudeE6() - center.getLongitudeE6()) * s),
				(float) (getHeight() / 2.0 - (p.getLatitudeE6() - center.getLatitudeE6()) * s / cos) };
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xFFE8EEDF);
		if (center == null) {
			return;
		}
		for (Overlay o : overlays) {
			o.draw(canvas, this, paint);
		}
		for (PopupOverlay p : popups) {
			if (p.bitmap != null && p.point != null) {
				float[] xy = toPixel(p.point);
				paint.setColor(0xFF6A1B9A);
				canvas.drawCircle(xy[0], xy[1], 5 * getResources().getDisplayMetrics().density, paint);
				canvas.drawBitmap(p.bitmap, xy[0] - p.bitmap.getWidth() / 2f,
						xy[1] - p.bitmap.getHeight() - p.yOffset, null);
			}
		}
	}
}
