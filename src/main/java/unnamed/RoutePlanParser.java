/*
 * Turns route search results into TransPlan lists for display. Each build method clears and
 * refills one list kept in a field and returns that same list, so a list from an earlier call
 * changes on the next call of the same method.
 */
package unnamed;

import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.zx.rujiaapp20140616000004.entity.TransPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度线路规划结果解析器
 * 
 * 
 */
public class RoutePlanParser {

	private List<TransPlan> drivingPlans;
	private List<TransPlan> transitPlans;

	/**
	 * 构建驾车线路
	 */
	public List<TransPlan> buildDrivingPlans(MKDrivingRouteResult res) {
		if (drivingPlans == null) {
			drivingPlans = new ArrayList<TransPlan>();
		}
		drivingPlans.clear();
		// Only the first route of the first plan is read; each of its steps becomes one TransPlan
		// holding just the step text.
		for (int index = 0; index < res.getPlan(0).getRoute(0).getNumSteps(); index++) {
			TransPlan transPlan = new TransPlan();
			transPlan.setContent(res.getPlan(0).getRoute(0).getStep(index)
					.getContent());
			drivingPlans.add(transPlan);
		}
		return drivingPlans;
	}

	/**
	 * 构建公交线路
	 */
	public List<TransPlan> buildTransitPlans(MKTransitRouteResult res) {
		if (transitPlans == null) {
			transitPlans = new ArrayList<TransPlan>();
		}
		transitPlans.clear();
		for (int index = 0; index < res.getNumPlan(); index++) {
			StringBuffer sb = new StringBuffer();
			TransPlan transPlan = new TransPlan();
			transPlan.setTitle(res.getPlan(index).getContent());

			for (int lineCount = 0; lineCount < res.getPlan(index)
					.getNumLines(); lineCount++) {
				// Joins the tips of all lines with commas, e.g. tips A, B, C become A,B,C.
				sb.append(lineCount == 0 ? res.getPlan(index).getLine(
						lineCount).getTip() : ","
						+ res.getPlan(index).getLine(lineCount).getTip());
			}
			transPlan.setContent(sb.toString());
			transitPlans.add(transPlan);
		}
		return transitPlans;
	}

}
