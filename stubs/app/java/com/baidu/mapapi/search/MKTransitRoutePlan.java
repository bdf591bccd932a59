// Stand-in for the Baidu map SDK's transit plan: a summary and its rides.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

/**
 * One transit plan.
 */
public class MKTransitRoutePlan {

	private final String content;
	private final List<MKLine> lines;
	private final GeoPoint start;
	private final GeoPoint end;

	MKTransitRoutePlan(String content, List<MKLine> lines, GeoPoint start, GeoPoint end) {
		this.content = content;
		this.lines = lines;
		this.start = start;
		this.end = end;
	}

	public String getContent() {
		return content;
	}

	public int getNumLines() {
		return lines.size();
	}

	public MKLine getLine(int index) {
		return lines.get(index);
	}

	public GeoPoint getStart() {
		return start;
	}

	public GeoPoint getEnd() {
		return end;
	}
}
