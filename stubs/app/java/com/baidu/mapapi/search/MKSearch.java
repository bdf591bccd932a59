// Stand-in for the Baidu map SDK's search service. Places near a point come from a small table
// of places around the hotel (filtered by keyword and by great-circle distance); driving and
// transit routes are built from the start and end points. Answers reach the listener on the main
// thread.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Place and route search.
 */
public class MKSearch {

	/**
	 * name|kind|latitude|longitude. The others lie within 400 m of the hotel (31.2304, 121.4737),
	 * inside what the around map shows at zoom 16; no 医院 lies within 3 km of it.
	 */
	private static final String[] PLACES = {
			"黄河路美食餐厅|餐厅|31.2329|121.4722",
			"福州路家常餐厅|餐厅|31.2316|121.4745",
			"西藏中路快餐厅|餐厅|31.2290|121.4743",
			"人民广场银行网点|银行|31.2322|121.4718",
			"南京西路银行|银行|31.2330|121.4712",
			"淮海中路超市|超市|31.2278|121.4733",
			"成都北路便利超市|超市|31.2315|121.4714",
			"人民广场|景点|31.2317|121.4752",
			"上海博物馆|景点|31.2283|121.4754",
			"外滩|景点|31.2332|121.4727",
			"虹桥社区医院|医院|31.1970|121.4130",
	};

	private final Handler main = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	/** The stand-in builds one road shape for every driving policy. */
	public void setDrivingPolicy(int policy) {
	}

	/**
	 * Places whose kind or name contains keyword within radius metres of center, nearest first;
	 * none: error 100 with a null result.
	 */
	public int poiSearchNearBy(String keyword, final GeoPoint center, int radius) {
		ArrayList<MKPoiInfo> found = new ArrayList<MKPoiInfo>();
		for (String row : PLACES) {
			String[] f = row.split("\\|");
			GeoPoint pt = new GeoPoint((int) (Double.parseDouble(f[2]) * 1E6),
					(int) (Double.parseDouble(f[3]) * 1E6));
			double d = distance(center, pt);
			if (d <= radius && (f[1].contains(keyword) || f[0].contains(keyword))) {
				found.add(new MKPoiInfo(f[0], pt));
			}
		}
		Collections.sort(found, new Comparator<MKPoiInfo>() {
			@Override
			public int compare(MKPoiInfo a, MKPoiInfo b) {
				return Double.compare(distance(center, a.pt), distance(center, b.pt));
			}
		});
		final MKPoiResult result = found.isEmpty() ? null : new MKPoiResult(found);
		final MKSearchListener l = listener;
		main.post(() -> l.onGetPoiResult(result, 0, result == null ? 100 : 0));
		return 0;
	}

	/**
	 * One plan of one route: along the meridian to the end's latitude, then along it to the end.
	 * A node without a point: error 4.
	 */
	public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		MKDrivingRouteResult r = null;
		if (hasPoint(start) && hasPoint(end)) {
			GeoPoint a = start.pt, b = end.pt;
			GeoPoint corner = new GeoPoint(b.getLatitudeE6(), a.getLongitudeE6());
			double ns = distance(a, corner), ew = distance(corner, b);
			List<MKStep> steps = new ArrayList<MKStep>();
			steps.add(new MKStep(a, "从起点出发，向" + (b.getLatitudeE6() >= a.getLatitudeE6() ? "北" : "南")
					+ "行驶" + meters(ns)));
			steps.add(new MKStep(corner, "转向" + (b.getLongitudeE6() >= a.getLongitudeE6() ? "东" : "西")
					+ "行驶" + meters(ew)));
			steps.add(new MKStep(b, "到达终点，全程约" + meters(ns + ew)));
			r = new MKDrivingRouteResult(end, new MKRoutePlan(new MKRoute(steps)));
		}
		final MKDrivingRouteResult result = r;
		final MKSearchListener l = listener;
		main.post(() -> l.onGetDrivingRouteResult(result, result == null ? 4 : 0));
		return 0;
	}

	/**
	 * Plans by metro and by bus (and, beyond 2 km, bus then metro), with stops and minutes from
	 * the distance. A node without a point: error 4.
	 */
	public int transitSearch(String city, MKPlanNode start, MKPlanNode end) {
		MKTransitRouteResult r = null;
		if (hasPoint(start) && hasPoint(end)) {
			GeoPoint a = start.pt, b = end.pt;
			double d = distance(a, b);
			List<MKTransitRoutePlan> plans = new ArrayList<MKTransitRoutePlan>();
			plans.add(plan("地铁优先：约" + minutes(8, d, 2) + "分钟，全程" + meters(d), a, b,
					new MKLine("乘坐地铁" + stops(d, 1200) + "站", a, b)));
			plans.add(plan("公交直达：约" + minutes(5, d, 4) + "分钟，全程" + meters(d), a, b,
					new MKLine("乘坐公交车" + stops(d, 500) + "站", a, b)));
			if (d > 2000) {
				GeoPoint mid = new GeoPoint((a.getLatitudeE6() + b.getLatitudeE6()) / 2,
						(a.getLongitudeE6() + b.getLongitudeE6()) / 2);
				plans.add(plan("公交换乘地铁：约" + minutes(10, d, 3) + "分钟，换乘1次", a, b,
						new MKLine("乘坐公交车" + stops(d / 2, 500) + "站", a, mid),
						new MKLine("换乘地铁" + stops(d / 2, 1200) + "站", mid, b)));
			}
			r = new MKTransitRouteResult(end, plans);
		}
		final MKTransitRouteResult result = r;
		final MKSearchListener l = listener;
		main.post(() -> l.onGetTransitRouteResult(result, result == null ? 4 : 0));
		return 0;
	}

	private static boolean hasPoint(MKPlanNode node) {
		return node != null && node.pt != null;
	}

	private static MKTransitRoutePlan plan(String content, GeoPoint a, GeoPoint b, MKLine... lines) {
		return new MKTransitRoutePlan(content, Arrays.asList(lines), a, b);
	}

	private static long minutes(int fixed, double metres, double perKm) {
		return Math.round(fixed + metres / 1000 * perKm);
	}

	private static long stops(double metres, double spacing) {
		return Math.max(1, Math.round(metres / spacing));
	}

	private static String meters(double m) {
		return m < 1000 ? Math.round(m) + "米" : String.format(Locale.US, "%.1f公里", m / 1000);
	}

	/** Great-circle distance in metres. */
	static double distance(GeoPoint a, GeoPoint b) {
		double la1 = Math.toRadians(a.getLatitudeE6() / 1E6), la2 = Math.toRadians(b.getLatitudeE6() / 1E6);
		double dLat = la2 - la1;
		double dLon = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1E6);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(la1) * Math.cos(la2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
	}
}
