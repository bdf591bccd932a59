// Stand-in for the Baidu map SDK's transit overlay: a green line from the start through each
// line's boarding and leaving points to the end.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKLine;
import com.baidu.mapapi.search.MKTransitRoutePlan;

/**
 * Draws a transit plan.
 */
public class TransitOverlay extends Overlay {

	public TransitOverlay(Activity activity, MapView view) {
		super(0xFF2E7D32, true);
	}

	public void setData(MKTransitRoutePlan plan) {
		clear();
		add(plan.getStart(), null);
		for (int i = 0; i < plan.getNumLines(); i++) {
			MKLine l = plan.getLine(i);
			add(l.getFrom(), null);
			add(l.getTo(), null);
		}
		add(plan.getEnd(), null);
	}

	public int getLatSpanE6() {
		return span(true);
	}

	public int getLonSpanE6() {
		return span(false);
	}
}
