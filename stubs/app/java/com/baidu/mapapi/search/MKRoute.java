// Stand-in for the Baidu map SDK's route: its steps.
package com.baidu.mapapi.search;

import java.util.List;

/**
 * A driving route.
 */
public class MKRoute {

	private final List<MKStep> steps;

	MKRoute(List<MKStep> steps) {
		this.steps = steps;
	}

	public int getNumSteps() {
		return steps.size();
	}

	public MKStep getStep(int index) {
		return steps.get(index);
	}
}
