// Stand-in for the Baidu map SDK's driving-search answer.
package com.baidu.mapapi.search;

/**
 * Driving plans from a start to an end.
 */
public class MKDrivingRouteResult {

	private final MKPlanNode end;
	private final MKRoutePlan[] plans;

	MKDrivingRouteResult(MKPlanNode end, MKRoutePlan... plans) {
		this.end = end;
		this.plans = plans;
	}

	public MKRoutePlan getPlan(int index) {
		return plans[index];
	}

	public MKPlanNode getEnd() {
		return end;
	}
}
