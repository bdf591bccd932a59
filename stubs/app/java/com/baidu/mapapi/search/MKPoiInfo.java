// Stand-in for the Baidu map SDK's place: name, address and point.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A place found by a search.
 */
public class MKPoiInfo {

	public String name;
	public String address;
	public GeoPoint pt;

	MKPoiInfo(String name, String address, GeoPoint pt) {
		this.name = name;
		this.address = address;
		this.pt = pt;
	}
}
