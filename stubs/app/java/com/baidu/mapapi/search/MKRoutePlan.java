// Stand-in for the Baidu map SDK's driving plan: its routes.
package com.baidu.mapapi.search;

/**
 * One driving plan.
 */
public class MKRoutePlan {

	private final MKRoute[] routes;

	MKRoutePlan(MKRoute... routes) {
		this.routes = routes;
	}

	public MKRoute getRoute(int index) {
		return routes[index];
	}
}
