// Stand-in for the Baidu map SDK's transit line: a ride from one point to another, with a tip.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * One ride of a transit plan.
 */
public class MKLine {

	private final String tip;
	private final GeoPoint from;
	private final GeoPoint to;

	MKLine(String tip, GeoPoint from, GeoPoint to) {
		this.tip = tip;
		this.from = from;
		this.to = to;
	}

	public String getTip() {
		return tip;
	}

	/** Where the ride starts. */
	public GeoPoint getFrom() {
		return from;
	}

	/** Where the ride ends. */
	public GeoPoint getTo() {
		return to;
	}
}
