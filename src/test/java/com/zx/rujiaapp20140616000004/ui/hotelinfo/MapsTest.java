/*
 * Exercises the two map screens against the map classes the app uses. The traffic screen lists
 * driving steps from the default fix and, on its public tab, transit plans. The around screen puts
 * one PoiOverlay of places on the map per category, and each place lies inside the map view. Both
 * screens are also checked after a recreate, and private overlay and map members are read through
 * reflection.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PoiOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MapsTest extends AppTestBase {

	@Test
	public void theFixStartsADrivingRouteAndThePublicTabListsTransit() {
		startApp();
		final TransActivity trans = open(TransActivity.class);
		final ListView routes = (ListView) trans.findViewById(R.id.trans_listview);
		// the default fix 31.2397,121.4998 lies 1 km north and 2.5 km east of the hotel
		assertTrue("driving steps listed", driveUntil(() -> routes.getAdapter().getCount() == 3));
		assertEquals("从起点出发，向南行驶1.0公里", row(routes, 0, R.id.transplan_item_content));
		assertEquals("转向西行驶2.5公里", row(routes, 1, R.id.transplan_item_content));
		assertTrue(row(routes, 2, R.id.transplan_item_content).startsWith("到达终点"));

		click(trans, R.id.base_tab_right);
		// The tab switch replaces the list's data, so the wait is on the new first title, and row
		// returns an empty string until a third row exists.
		assertTrue("transit plans listed", driveUntil(() -> row(routes, 0, R.id.transplan_item_title).startsWith("地铁优先")));
		assertEquals(3, routes.getAdapter().getCount());
		assertTrue(row(routes, 1, R.id.transplan_item_content).startsWith("乘坐公交车"));
		assertTrue(row(routes, 2, R.id.transplan_item_content).contains(",换乘地铁"));
	}

	@Test
	public void aroundMarksRestaurantsAndFindsNoHospital() throws Exception {
		startApp();
		final AroundActivity around = open(AroundActivity.class);
		assertTrue(driveUntil(() -> around.findViewById(R.id.around_tv_1) != null));
		assertEquals("餐厅", ((TextView) around.findViewById(R.id.around_tv_1)).getText().toString());
		click(around, R.id.around_tv_1);
		// The same list is read after each click, so replacing an overlay shows up through the
		// variables held here.
		final List<Overlay> overlays = around.mapFragment.mapView.getOverlays();
		assertTrue("places on the map", driveUntil(() -> overlays.size() == 1 && overlays.get(0) instanceof PoiOverlay));
		// names is a private field of Overlay, so reflection is needed to count the places and
		// find the expected restaurant among the 3.
		Field names = Overlay.class.getDeclaredField("names");
		names.setAccessible(true);
		assertEquals(3, ((List<?>) names.get(overlays.get(0))).size());
		assertTrue(((List<?>) names.get(overlays.get(0))).contains("黄河路美食餐厅"));
		// every place a category finds lies on the map as the screen shows it
		for (int tab : new int[] { R.id.around_tv_1, R.id.around_tv_2, R.id.around_tv_3, R.id.around_tv_5 }) {
			// The previous overlay is kept so the wait ends only when the new category's overlay
			// has replaced it.
			final Overlay before = overlays.get(0);
			click(around, tab);
			assertTrue(driveUntil(() -> overlays.get(0) != before));
			assertOnMap(around.mapFragment.mapView, overlays.get(0));
		}

		// The fourth category finds no place, so it is left out of the loop above and checked for
		// its message instead.
		click(around, R.id.around_tv_4);
		assertTrue("no-result toast", driveUntil(() -> "抱歉，未找到结果".equals(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void mapScreensComeBackAfterARotation() {
		startApp();
		final ActivityController<TransActivity> trans = Robolectric.buildActivity(TransActivity.class).setup();
		// The recreate stands in for a rotation: the new instance has to start its route search
		// again and still list three steps.
		trans.recreate();
		final ListView routes = (ListView) trans.get().findViewById(R.id.trans_listview);
		assertTrue("driving steps listed", driveUntil(() -> routes.getAdapter().getCount() == 3));
		// Each controller is torn down before the next screen is built so that two map screens
		// never run at once.
		trans.pause().stop().destroy();

		final ActivityController<AroundActivity> around = Robolectric.buildActivity(AroundActivity.class).setup();
		around.recreate();
		click(around.get(), R.id.around_tv_1);
		final List<Overlay> overlays = around.get().mapFragment.mapView.getOverlays();
		assertTrue("places on the map", driveUntil(() -> overlays.size() == 1 && overlays.get(0) instanceof PoiOverlay));
		around.pause().stop().destroy();
	}

	private static void assertOnMap(MapView map, Overlay places) throws Exception {
		Field points = Overlay.class.getDeclaredField("points");
		points.setAccessible(true);
		// toPixel is private on MapView, so it is called through reflection on each point read
		// from the overlay's private points.
		Method toPixel = MapView.class.getDeclaredMethod("toPixel", GeoPoint.class);
		toPixel.setAccessible(true);
		for (Object point : (List<?>) points.get(places)) {
			float[] xy = (float[]) toPixel.invoke(map, point);
			// A pixel counts as on screen for x in [0, width) and y in [0, height).
			assertTrue(xy[0] >= 0 && xy[0] < map.getWidth() && xy[1] >= 0 && xy[1] < map.getHeight());
		}
	}

	/** A text of the route list's row, as the list shows it. */
	private static String row(ListView list, int position, int id) {
		ListAdapter adapter = list.getAdapter();
		// Positions past the end give an empty string rather than an exception, so callers can
		// test rows while the list is still filling.
		if (adapter.getCount() <= position)
			return "";
		// The row is built from the adapter without a recycled view, so it works even when the
		// list has not laid out that row.
		View row = adapter.getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
