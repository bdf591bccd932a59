/*
 * Tests the special-offer list and offer detail screens. The list test waits for three offers,
 * checks their names in order and taps the second to see which offer reaches the detail screen.
 * The detail tests open an offer the way the list does, from the server's offer list. They cover
 * the image slider, the login required before booking, the booking intent for an offer tied to a
 * room, and an offer with no room whose booking row stays hidden.
 */
package com.zx.rujiaapp20140616000004.ui.specialoffer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.Offers;
import com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookActivity;
import com.zx.rujiaapp20140616000004.ui.member.MemberLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.JsonHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SpecialOfferTest extends AppTestBase {

	@Test
	public void listShowsTheOffersAndOpensTheTappedOne() {
		startApp();
		Activity list = open(SpecialOfferActivity.class);
		final ListView view = (ListView) list.findViewById(R.id.specialoffer_listview);
		// The adapter fills after the server answers, so its count is awaited.
		assertTrue("offers listed", driveUntil(() -> view.getAdapter().getCount() == 3));
		String[] names = { "早鸟特惠", "连住优惠", "周末自助晚餐" };
		for (int i = 0; i < 3; i++) {
			View item = view.getAdapter().getView(i, null, view);
			assertEquals(names[i], ((TextView) item.findViewById(R.id.offer_item_name)).getText().toString());
		}
		// Position 1 is the second offer, so the detail must carry the offer whose id is p2.
		view.performItemClick(view.getAdapter().getView(1, null, view), 1, 1);
		Intent detail = nextStarted();
		assertStarted(SpecialOfferDetailActivity.class, detail);
		assertEquals("p2", ((Offers) detail.getSerializableExtra("offer")).getId());
	}

	@Test
	public void detailShowsTheOfferAndBooksOnlyARoom() throws Exception {
		startApp();
		final Activity p1 = openDetail(0);
		assertEquals("早鸟特惠", text(p1, R.id.txt_title));
		assertEquals("提前7天预订标准间，每晚仅需298元，含双早。", text(p1, R.id.txt_main));
		// The booking row becomes visible only after the detail loads, so it is awaited before the
		// slider is checked.
		assertTrue("booking row shown", driveUntil(() -> p1.findViewById(R.id.layout_book).getVisibility() == View.VISIBLE));
		// the offer's image and its room's image
		assertEquals(2, ((ViewPager) p1.findViewById(R.id.webslider)).getAdapter().getCount());

		click(p1, R.id.btn_book);
		// Booking without a logged-in member shows a toast and starts the login screen instead of
		// the booking screen.
		assertEquals("请登录后预定", toast());
		assertStarted(MemberLoginActivity.class, nextStarted());

		loginMember("13900000002", "pw2");
		click(p1, R.id.btn_book);
		Intent book = nextStarted();
		assertStarted(HotelBookActivity.class, book);
		assertTrue(book.getBooleanExtra("flag", false));
		assertEquals("立即预订", book.getStringExtra("title"));
		assertEquals("r1", book.getStringExtra("id"));
		assertEquals("标准间", book.getStringExtra("name"));
		// The price travels as the plain number 298, with title, room id r1 and room name taken
		// from the offer's room.
		assertEquals("298", book.getStringExtra("price"));

		// an offer that books no room: the detail arrives, the row stays hidden
		Activity p3 = openDetail(2);
		final OfferDetailFragment fragment = (OfferDetailFragment) ((FragmentActivity) p3)
				.getSupportFragmentManager().findFragmentById(R.id.base_contentLayout);
		// imgUrls being set marks that the detail answer arrived, so the hidden row is checked
		// only after loading and not before it.
		assertTrue("detail arrived", driveUntil(() -> fragment.imgUrls != null));
		assertEquals(View.GONE, p3.findViewById(R.id.layout_book).getVisibility());
	}

	/** Opens the detail of the server's offer at index as the list does. */
	private static Activity openDetail(int index) throws Exception {
		// Index 2 of the server's list is the offer without a room; indexes 0 and 2 give the two
		// detail cases.
		Offers offer = JsonHelper.toObject(api("act", "promotionsActivityList")
				.get("promotionsActivityList").get(index), Offers.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(),
				SpecialOfferDetailActivity.class);
		intent.putExtra("offer", offer);
		final Activity activity = open(intent);
		// The test waits until the detail fragment's views exist before returning the activity.
		assertTrue(driveUntil(() -> activity.findViewById(R.id.txt_title) != null));
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
