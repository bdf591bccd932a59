/*
 * Tests RoutePlanParser on real results from a driving search and a transit search between a start
 * point and the hotel. search starts both searches and waits until the Results listener has stored
 * each result in the test's fields. The driving test checks that each step of the first route
 * becomes one plan with content and no title, and that building twice does not add up. The transit
 * test checks that each plan's content becomes the title and that its line tips are joined with
 * commas.
 */
package unnamed;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.entity.TransPlan;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class RoutePlanParserTest extends AppTestBase {

	/**
	 * Written by the Results listener and read once search has waited for them.
	 */
	private MKDrivingRouteResult driving;
	private MKTransitRouteResult transit;

	@Test
	public void drivingStepsBecomeOnePlanEach() {
		search(31.2397, 121.4998);
		RoutePlanParser parser = new RoutePlanParser();
		// built twice: the second build replaces the first, it does not add to it
		parser.buildDrivingPlans(driving);
		// Three plans after two builds means the parser starts its list afresh on each call; a
		// list that kept growing would hold six.
		List<TransPlan> plans = parser.buildDrivingPlans(driving);
		assertEquals(3, plans.size());
		for (int i = 0; i < 3; i++) {
			// Step i of route 0 of plan 0 maps to plan i, in order.
			assertEquals(driving.getPlan(0).getRoute(0).getStep(i).getContent(), plans.get(i).getContent());
			assertNull(plans.get(i).getTitle());
		}
	}

	@Test
	public void transitPlansTakeTheContentAsTitleAndJoinTheTips() {
		search(31.2397, 121.4998);
		List<TransPlan> plans = new RoutePlanParser().buildTransitPlans(transit);
		// One plan is made per transit plan, and this search gives three.
		assertEquals(transit.getNumPlan(), plans.size());
		assertEquals(3, plans.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(transit.getPlan(i).getContent(), plans.get(i).getTitle());
		}
		assertEquals(transit.getPlan(0).getLine(0).getTip(), plans.get(0).getContent());
		// A plan with two lines joins their tips with a comma and no space.
		assertEquals(transit.getPlan(2).getLine(0).getTip() + "," + transit.getPlan(2).getLine(1).getTip(),
				plans.get(2).getContent());
	}

	/** Driving and transit results of the search stand-in from a point to the hotel. */
	private void search(double lat, double lng) {
		MKSearch search = new MKSearch();
		search.init(null, new Results());
		MKPlanNode start = new MKPlanNode();
		// Coordinates go in as millionths of a degree and are cut to int; 31.2397 becomes
		// 31239700.
		start.pt = new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6));
		MKPlanNode end = new MKPlanNode();
		end.pt = new GeoPoint(31230400, 121473700);
		search.drivingSearch(null, start, null, end);
		search.transitSearch("上海", start, end);
		// Both searches answer through the listener, so the test waits until both fields are set
		// and then asserts neither is null.
		driveUntil(() -> driving != null && transit != null);
		assertNotNull(driving);
		assertNotNull(transit);
	}

	/**
	 * Only the driving and transit callbacks store anything. The error codes are ignored, and the
	 * other callbacks are empty only because the listener interface declares them.
	 */
	private class Results implements MKSearchListener {
		public void onGetDrivingRouteResult(MKDrivingRouteResult r, int error) {
			driving = r;
		}

		public void onGetTransitRouteResult(MKTransitRouteResult r, int error) {
			transit = r;
		}

		public void onGetAddrResult(MKAddrInfo r, int error) {
		}

		public void onGetBusDetailResult(MKBusLineResult r, int error) {
		}

		public void onGetPoiDetailSearchResult(int type, int error) {
		}

		public void onGetPoiResult(MKPoiResult r, int type, int error) {
		}

		public void onGetSuggestionResult(MKSuggestionResult r, int error) {
		}

		public void onGetWalkingRouteResult(MKWalkingRouteResult r, int error) {
		}
	}
}
