// Stand-in for the Baidu map SDK's route step: a point and its instruction.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * One step of a driving route.
 */
public class MKStep {

	private final GeoPoint point;
	private final String content;

	MKStep(GeoPoint point, String content) {
		this.point = point;
		this.content = content;
	}

	/** Where the step starts (the last step: the end). */
	public GeoPoint getPoint() {
		return point;
	}

	public String getContent() {
		return content;
	}
}
