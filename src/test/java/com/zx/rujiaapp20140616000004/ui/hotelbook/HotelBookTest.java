/*
 * Runs full bookings against HotelServer: dates, guests, room choice, contact and the success
 * dialog. The final price is then read back from the server's order list. The package-private
 * static helpers page, pickDate, rows, text and submit are shared with BookingRulesTest. Each
 * helper waits with driveUntil for the fragment, dialog or row count it needs, then asserts it, so
 * a timeout fails with a plain message.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HotelBookTest extends AppTestBase {

	@Test
	public void bookingFromHomeReachesTheServer() throws Exception {
		startApp();
		loginMember("13900000001", "pw1");
		HomeActivity home = open(HomeActivity.class);
		click(home, R.id.homepage_btn_reservation);
		// The reservation button's intent is opened as the booking activity, so the flow starts
		// exactly as it does from the home screen.
		HotelBookActivity book = (HotelBookActivity) open(nextStarted());

		View form = page(book, HotelBookDatesFragment.class);
		// Check-in is two days from now and check-out five, which gives 3 nights.
		pickDate(form, R.id.hotelbook_btn_checkin, 2);
		pickDate(form, R.id.hotelbook_btn_checkout, 5);
		((Spinner) form.findViewById(R.id.hotelbook_spin_adults)).setSelection(2);
		((Spinner) form.findViewById(R.id.hotelbook_spin_children)).setSelection(1);
		// Waiting on the child count makes sure both spinner changes have reached bookingOrder
		// before the submit reads them.
		driveUntil(() -> book.bookingOrder.getChildNum() == 1);
		form.findViewById(R.id.hotelbook_btn_submit_reservation).performClick();

		// The first room type gets two rooms and the second gets one; the third stays at zero.
		ViewGroup rooms = rows(page(book, RoomPreferenceFragment.class), 3);
		rooms.getChildAt(0).findViewById(R.id.roomtype_item_plus).performClick();
		rooms.getChildAt(0).findViewById(R.id.roomtype_item_plus).performClick();
		rooms.getChildAt(1).findViewById(R.id.roomtype_item_plus).performClick();
		book.findViewById(R.id.hotelbook_btn_next).performClick();

		View confirm = page(book, BookFragment.class);
		// Only room types with a count above zero reach the confirm step, so 2 of the 3 rows
		// remain, with 标准间 first.
		assertEquals("标准间", text(rows(confirm, 2).getChildAt(0), R.id.roomtype_item_name));
		submit(confirm, "张三", "13800000000");
		// The dialog is awaited before the order is read, so the order is on the server. 398 × 2 +
		// 568 = 1364 per night, and 1364 × 3 = 4092.
		AlertDialog done = successDialog();
		// 398 x 2 + 568 x 1, for 3 nights
		assertEquals("4092", order().get("totalPrice").asText());

		// The dialog's positive button ends the flow on the home screen.
		done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertStarted(HomeActivity.class, nextStarted());
	}

	@Test
	public void presetRoomSkipsTheRoomList() throws Exception {
		// The member is logged in first so the confirm step books instead of sending the user to
		// login.
		startApp();
		loginMember("13900000001", "pw1");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelBookActivity.class);
		intent.putExtra("flag", true);
		intent.putExtra("title", "立即预订");
		intent.putExtra("id", "r2");
		intent.putExtra("name", "豪华大床房");
		intent.putExtra("price", "500");
		intent.putExtra("imgurl", "images/room2.png");
		HotelBookActivity book = (HotelBookActivity) open(intent);

		View form = page(book, HotelBookDatesFragment.class);
		pickDate(form, R.id.hotelbook_btn_checkin, 1);
		// Only check-in is picked, so check-out defaults to the next day: one night, and 500 × 1
		// room × 1 night = 500.
		form.findViewById(R.id.hotelbook_btn_submit_reservation).performClick();

		View confirm = page(book, BookFragment.class);
		ViewGroup rooms = rows(confirm, 1);
		assertEquals("豪华大床房", text(rooms.getChildAt(0), R.id.roomtype_item_name));
		// The preset room arrives with a count of 1, so it can be submitted without pressing plus.
		assertEquals("1", text(rooms.getChildAt(0), R.id.roomtype_item_count));
		submit(confirm, "李四", "13800000001");
		successDialog();
		assertEquals("500", order().get("totalPrice").asText());
	}

	/** The view of the booking step on screen, once it is of the given type. */
	static View page(final HotelBookActivity book, final Class<? extends Fragment> type) {
		// Fragment changes run through the main loop, so the wait covers both the fragment type
		// and its view having been created.
		driveUntil(() -> {
			Fragment f = book.getSupportFragmentManager().findFragmentById(R.id.base_contentLayout);
			return type.isInstance(f) && f.getView() != null;
		});
		Fragment f = book.getSupportFragmentManager().findFragmentById(R.id.base_contentLayout);
		// Repeated after the wait so that a timed-out wait fails here with the expected step's
		// name.
		assertTrue("not on " + type.getSimpleName(), type.isInstance(f));
		return f.getView();
	}

	/** Picks today + days in the date dialog the button opens, and confirms it. */
	static void pickDate(View form, int button, int days) {
		form.findViewById(button).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The date is counted from the real current day, which the form's own notion of today also
		// follows unless a test overwrites it, as BookingRulesTest does.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, days);
		dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Closing the dialog is what hands the date to the form, so callers read the buttons only
		// after it is gone.
		driveUntil(() -> !dialog.isShowing());
	}

	/** The page's room rows, once there are as many as expected. */
	static ViewGroup rows(View page, final int count) {
		final ViewGroup rows = (ViewGroup) page.findViewById(R.id.hotelbook_page);
		// Rows are added after the page's data arrives; the assertion after the wait turns a
		// timeout into a count mismatch.
		driveUntil(() -> rows.getChildCount() == count);
		assertEquals(count, rows.getChildCount());
		return rows;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static void submit(View confirm, String name, String phone) {
		((TextView) confirm.findViewById(R.id.edit_name)).setText(name);
		((TextView) confirm.findViewById(R.id.edit_phone)).setText(phone);
		// Both fields are written on every call, so a test can leave one empty to reach its
		// refusal.
		confirm.findViewById(R.id.btn_confirm).performClick();
	}

	private static AlertDialog successDialog() {
		final String success = RuntimeEnvironment.getApplication().getString(R.string.ch_hotelbook_success);
		// String.valueOf turns the message into a string so it can be compared with the resource
		// text, which is also why the wait matches only the success dialog and not an earlier one.
		driveUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& success.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(success, String.valueOf(shadowOf(dialog).getMessage()));
		return dialog;
	}

	/** The member's latest order, as the server lists it. */
	private static JsonNode order() {
		// The user id comes from the logged-in member, so the server lists this member's orders.
		JsonNode list = api("act", "myOrderList", "id", AppContext.getInstance().initEntity.getUser().getId());
		return list.get("orderList").get(0);
	}
}
