// Stand-in for the Baidu map SDK's route end: a point.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Start or end of a route search.
 */
public class MKPlanNode {

	public GeoPoint pt;
}
