/*
 * Tests the hotel service screen, whose categories appear as up to four tabs, each showing a page
 * of item buttons. The helpers find the tab row, the visible page and its buttons so the tests can
 * read them in order. The tests cover switching and revisiting tabs, opening an item's detail,
 * booking from the detail and keeping it across a re-creation. One test stops the server and
 * checks that a cache file with one to four categories gives the same number of tabs.
 */
package com.zx.rujiaapp20140616000004.ui.serveinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.DetailActivity;
import com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.HotelServer;
import unnamed.FileHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ServeInfoTest extends AppTestBase {

	/**
	 * The four tab ids in screen order. visibleTabs reads only the ones shown, so it can report at
	 * most four categories.
	 */
	private static final int[] TABS = { R.id.base_tab_left, R.id.base_tab_mid0, R.id.base_tab_mid1,
			R.id.base_tab_right };

	@Test
	public void tabsShowTheCategoriesAndAnItemOpensItsDetail() {
		startApp();
		final Activity serve = open(ServeInfoActivity.class);
		assertEquals(Arrays.asList("客房", "餐饮", "休闲"), visibleTabs(serve));
		assertEquals(Arrays.asList("标准间", "豪华大床房", "行政套房"), items(serve));

		click(serve, R.id.base_tab_mid0);
		// Switching tabs may finish later, so the test waits for the second category's first item.
		assertTrue("second tab shown", driveUntil(() -> items(serve).contains("中餐厅")));
		assertEquals(Arrays.asList("中餐厅", "西餐厅", "大堂吧"), items(serve));
		// a tab visited again shows its page from before
		click(serve, R.id.base_tab_left);
		click(serve, R.id.base_tab_mid0);
		assertTrue(driveUntil(() -> items(serve).contains("中餐厅")));
		// Two children in the content layout show that the revisited tab reused its earlier page
		// instead of adding a third.
		assertEquals(2, ((ViewGroup) serve.findViewById(R.id.base_contentLayout)).getChildCount());
		// Buttons are read in the order l0, r0, l1, r1, l2, r2, so l1 is the third item, 大堂吧, and
		// its id s23 goes into the detail intent.
		page(serve).findViewById(R.id.serveinfo_btn_l1).performClick();
		Intent detail = nextStarted();
		assertStarted(DetailActivity.class, detail);
		assertEquals("大堂吧", detail.getStringExtra("title"));
		assertEquals("s23", detail.getStringExtra("id"));
	}

	@Test
	public void detailShowsTheServiceAndBooksIt() throws Exception {
		startApp();
		loginMember("13900000003", "pw3");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
		intent.putExtra("title", "中餐厅");
		intent.putExtra("id", "s21");
		// setup runs the activity through create, start and resume, and the controller is kept so
		// the activity can be re-created later.
		final ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
		final Activity detail = controller.get();
		// The detail text arrives from the server, so the test waits until txt_main exists and is
		// not empty.
		assertTrue("detail shown", driveUntil(() -> detail.findViewById(R.id.txt_main) != null
				&& text(detail, R.id.txt_main).length() > 0));
		assertEquals("中餐厅", text(detail, R.id.txt_title));
		assertEquals("地道本帮菜与粤菜，可容纳200人，营业时间11:00-21:30。", text(detail, R.id.txt_main));
		assertEquals("￥128", text(detail, R.id.detail_pricing));
		assertEquals("￥168", text(detail, R.id.detail_price));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_price).getVisibility());

		click(detail, R.id.btn_book);
		Intent book = nextStarted();
		assertStarted(HotelBookActivity.class, book);
		assertTrue(book.getBooleanExtra("flag", false));
		assertEquals("s21", book.getStringExtra("id"));
		assertEquals("中餐厅", book.getStringExtra("name"));
		// The booking price is the number from the ￥128 pricing text, without the currency sign,
		// not the ￥168 price.
		assertEquals("128", book.getStringExtra("price"));

		// re-created by the system, as on a rotation: the same service loads again
		controller.recreate();
		assertTrue("detail shown again", driveUntil(() -> controller.get().findViewById(R.id.txt_main) != null
				&& text(controller.get(), R.id.txt_main).startsWith("地道本帮菜")));
		// with the image its page showed
		NetworkImageView image = (NetworkImageView) controller.get().findViewById(R.id.image);
		// The image URL is the server base URL plus the image's relative path.
		assertEquals(AppConstants.baseUrl + "images/food1.png", image.getImageURL());
	}

	/**
	 * While the server is down, no cache shows a failure, and 1..4 cached categories give 1..4 tabs.
	 */
	@Test
	public void serverDownShowsOneTabPerCachedCategory() {
		startApp();
		HotelServer.stop();
		// no cache yet: the failure shows and no tab
		Activity none = open(ServeInfoActivity.class);
		assertNotNull(toast());
		assertEquals(View.GONE, none.findViewById(R.id.base_tab_parent).getVisibility());
		List<String> names = new ArrayList<String>();
		for (int n = 1; n <= 4; n++) {
			names.add("类" + n);
			// Worked case for n = 2: the JSON holds 类1 with item 项0 (id x0) and 类2 with item 项1
			// (id x1). names is then [类1, 类2], and the first tab shows only 项0.
			StringBuilder json = new StringBuilder("{\"code\":0,\"serveInfos\":[");
			for (int i = 0; i < n; i++) {
				json.append(i > 0 ? "," : "").append("{\"name\":\"类").append(i + 1)
						.append("\",\"imgUrls\":[],\"items\":[{\"id\":\"x").append(i)
						.append("\",\"name\":\"项").append(i).append("\"}]}");
			}
			// Each round overwrites the same cache file, so the screen sees only the current n
			// categories.
			FileHelper.writeFile(RuntimeEnvironment.getApplication(), json.append("]}").toString(),
					"serveConfig.json", Context.MODE_PRIVATE);
			Activity serve = open(ServeInfoActivity.class);
			assertEquals(names, visibleTabs(serve));
			assertEquals(Arrays.asList("项0"), items(serve));
		}
	}

	/** The texts of the visible tabs, once the tab row shows. */
	private static List<String> visibleTabs(final Activity serve) {
		// Tabs are read only once the row is visible and a page is shown, which waits for the
		// screen to load.
		assertTrue("tabs shown", driveUntil(() -> serve.findViewById(R.id.base_tab_parent).getVisibility() == View.VISIBLE
				&& page(serve) != null));
		List<String> texts = new ArrayList<String>();
		for (int id : TABS) {
			if (serve.findViewById(id).getVisibility() == View.VISIBLE)
				texts.add(text(serve, id));
		}
		return texts;
	}

	/** The shown page of items. */
	private static View page(Activity serve) {
		ViewGroup content = (ViewGroup) serve.findViewById(R.id.base_contentLayout);
		for (int i = 0; i < content.getChildCount(); i++) {
			// The first visible child counts as the shown page, because pages for other visited
			// tabs stay in the layout hidden.
			if (content.getChildAt(i).getVisibility() == View.VISIBLE)
				return content.getChildAt(i);
		}
		// Null means no page is visible yet.
		return null;
	}

	/** The visible item buttons of the shown page, in item order. */
	private static List<String> items(Activity serve) {
		int[] buttons = { R.id.serveinfo_btn_l0, R.id.serveinfo_btn_r0, R.id.serveinfo_btn_l1,
				R.id.serveinfo_btn_r1, R.id.serveinfo_btn_l2, R.id.serveinfo_btn_r2 };
		List<String> texts = new ArrayList<String>();
		View page = page(serve);
		for (int id : buttons) {
			TextView button = (TextView) page.findViewById(id);
			if (button.getVisibility() == View.VISIBLE)
				texts.add(button.getText().toString());
		}
		return texts;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
