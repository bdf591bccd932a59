// Stand-in for the Baidu map SDK's place: name and point.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A place found by a search.
 */
public class MKPoiInfo {

	public String name;
	public GeoPoint pt;

	MKPoiInfo(String name, GeoPoint pt) {
		this.name = name;
		this.pt = pt;
	}
}
