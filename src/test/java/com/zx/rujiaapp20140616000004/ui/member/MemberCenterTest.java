/*
 * Checks the member center's four-entry menu and the pages it opens. A member's order, placed
 * through the api, shows up in the order list and in the order detail screen. The profile page
 * shows the member's data and the code page shows the hotel's image. openPage and text are
 * package-private helpers that wait for the menu and for the content fragment before reading
 * views.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MemberCenterTest extends AppTestBase {

	@Test
	public void ordersListTheMembersOrdersAndOpenTheirDetail() throws Exception {
		startApp();
		loginMember("13900000005", "pw5");
		// The order is placed straight through the api so the list has one known order. 988 × 1
		// room × 2 nights (6-15 to 6-17) = 1976.
		api("act", "hotelBookOrder", "userId", AppContext.getInstance().initEntity.getUser().getId(),
				"order", "{\"pName\":\"王五\",\"phone\":\"13800000005\",\"checkInTime\":\"2030-6-15\","
						+ "\"checkOutTime\":\"2030-6-17\",\"roomTypes\":[{\"id\":\"r3\",\"name\":\"行政套房\","
						+ "\"price\":\"988\",\"orderNum\":1}]}");
		// The server makes the order number, so it is read back to compare with what the screens
		// show.
		String orderNum = api("act", "myOrderList", "id", AppContext.getInstance().initEntity.getUser().getId())
				.get("orderList").get(0).get("orderNum").asText();
		MemberCenterActivity center = open(MemberCenterActivity.class);
		ListView menu = (ListView) center.findViewById(R.id.membercenter_listview);
		String[] items = { "我的订单", "个人资料", "二维码", "分享" };
		assertEquals(items.length, menu.getCount());
		// Menu rows are read as laid-out children, so the menu must be on screen when it is
		// checked.
		for (int i = 0; i < items.length; i++)
			assertEquals(items[i], text(menu.getChildAt(i), R.id.membercenter_content));

		View page = openPage(center, 0, MemberOrderListFragment.class);
		final ListView orders = (ListView) page.findViewById(R.id.memberorderdetail_listview);
		// The order list fills after the page loads, so the wait is on its one row before the
		// texts are read.
		driveUntil(() -> orders.getChildCount() == 1);
		assertEquals(1, orders.getCount());
		assertEquals("订单号：" + orderNum, text(orders.getChildAt(0), R.id.order_item_title));
		assertEquals("￥1976", text(orders.getChildAt(0), R.id.order_item_order_price));
		// Tapping the row starts the detail screen for that order, read below as the next started
		// intent.
		orders.performItemClick(orders.getChildAt(0), 0, 0);

		MemberOrderDetailActivity detail = (MemberOrderDetailActivity) open(nextStarted());
		final ViewGroup rooms = (ViewGroup) detail.findViewById(R.id.member_order_detail_list);
		driveUntil(() -> rooms.getChildCount() == 1);
		// The order's header row is inside the activity's content view, so its texts are read from
		// android.R.id.content.
		assertEquals("订单号：" + orderNum, text(detail.findViewById(android.R.id.content), R.id.order_item_title));
		assertEquals("待确认", text(detail.findViewById(android.R.id.content), R.id.order_item_order_state));
		assertEquals("￥1976", text(detail.findViewById(android.R.id.content), R.id.order_item_order_price));
		assertEquals(1, rooms.getChildCount());
		assertEquals("行政套房", text(rooms.getChildAt(0), R.id.order_detail_item_name));
		assertEquals("×1", text(rooms.getChildAt(0), R.id.order_detail_item_num));
	}

	@Test
	public void profileAndCodePagesShowTheMemberAndTheHotel() {
		startApp();
		api("act", "registeHotelErpUser", "mobilePhone", "13900000006", "password", "pw6");
		// The update names the member by id u1, and the profile below expects these values for
		// this member after login.
		api("act", "updateErpUserInfo", "id", "u1", "name", "赵六", "card", "310101199001010011");
		loginMember("13900000006", "pw6");
		MemberCenterActivity center = open(MemberCenterActivity.class);

		View profile = openPage(center, 1, MemberModifyPageFragment.class);
		assertEquals("赵六", text(profile, R.id.edit_name));
		assertEquals("13900000006", text(profile, R.id.edit_phone));
		assertEquals("310101199001010011", text(profile, R.id.edit_card));
		// Back returns to the menu, which openPage waits for before the next tap.
		center.onBackPressed();

		// The code page starts with a placeholder, so the test waits until the drawable is 200 px
		// wide.
		final ImageView code = (ImageView) openPage(center, 2, ShareActivityFragment.class)
				.findViewById(R.id.share_image);
		// the hotel's QR image (200 px) replaces the 48 px placeholder
		driveUntil(() -> width(code.getDrawable()) == 200);
		assertEquals(200, width(code.getDrawable()));
		center.onBackPressed();
		// The share entry uses the same fragment type as the code entry, so the header text tells
		// the two apart.
		openPage(center, 3, ShareActivityFragment.class);
		assertEquals("分享", text(center.findViewById(android.R.id.content), R.id.base_header_text));
	}

	/** Taps the menu item and returns the view of the page it opens. */
	static View openPage(final MemberCenterActivity center, int position, final Class<? extends Fragment> type) {
		final ListView menu = (ListView) center.findViewById(R.id.membercenter_listview);
		// The tap needs the menu on screen with all 4 rows laid out, since it passes the row view
		// itself.
		driveUntil(() -> menu.isShown() && menu.getChildCount() == 4);
		menu.performItemClick(menu.getChildAt(position), position, 0);
		// As in HotelBookTest.page, the wait covers both the fragment type and its view.
		driveUntil(() -> {
			Fragment f = center.getSupportFragmentManager().findFragmentById(R.id.base_contentLayout);
			return type.isInstance(f) && f.getView() != null;
		});
		Fragment f = center.getSupportFragmentManager().findFragmentById(R.id.base_contentLayout);
		assertTrue(type.isInstance(f));
		return f.getView();
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static int width(Drawable d) {
		// A non-bitmap drawable gives -1, so a wait on a width keeps going instead of throwing.
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
	}
}
