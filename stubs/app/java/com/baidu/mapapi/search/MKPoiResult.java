// Stand-in for the Baidu map SDK's place-search answer.
package com.baidu.mapapi.search;

import java.util.ArrayList;

/**
 * Places found, nearest first.
 */
public class MKPoiResult {

	private final ArrayList<MKPoiInfo> pois;

	MKPoiResult(ArrayList<MKPoiInfo> pois) {
		this.pois = pois;
	}

	public ArrayList<MKPoiInfo> getAllPoi() {
		return pois;
	}
}
