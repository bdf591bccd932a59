// Stand-in for the Baidu map SDK's transit-search answer.
package com.baidu.mapapi.search;

import java.util.List;

/**
 * Transit plans from a start to an end.
 */
public class MKTransitRouteResult {

	private final MKPlanNode end;
	private final List<MKTransitRoutePlan> plans;

	MKTransitRouteResult(MKPlanNode end, List<MKTransitRoutePlan> plans) {
		this.end = end;
		this.plans = plans;
	}

	public int getNumPlan() {
		return plans.size();
	}

	public MKTransitRoutePlan getPlan(int index) {
		return plans.get(index);
	}

	public MKPlanNode getEnd() {
		return end;
	}
}
