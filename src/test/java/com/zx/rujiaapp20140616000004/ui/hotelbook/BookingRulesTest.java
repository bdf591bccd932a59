/*
 * Checks the rules of the booking form. The check-in date dialog refuses dates before "today" by
 * year, then month, then day, and check-out follows check-in by one day. A search needs a check-in
 * date and at least one guest, the room list needs a room, and the confirm step needs a room, a
 * name, a phone and a logged-in member. It reuses HotelBookTest's static helpers for pages, dates,
 * room rows and submitting.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.member.MemberLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookTest.page;
import static com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookTest.pickDate;
import static com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookTest.rows;
import static com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookTest.submit;
import static com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BookingRulesTest extends AppTestBase {

	@Test
	public void datesBeforeTodayAreRefusedAndCheckOutFollowsCheckIn() {
		// Months passed to onDateSet are zero-based as in DatePickerDialog, while the buttons show
		// them one-based, e.g. index 11 shows as 12.
		HotelBookActivity book = open(HotelBookActivity.class);
		View form = page(book, HotelBookDatesFragment.class);
		// today is 2030-06-15 (month index 5)
		book.formFragment.currentYear = 2030;
		book.formFragment.currentMonth = 5;
		book.formFragment.currentDay = 15;

		// The listener is taken from the dialog the button opens, so each onDateSet call below
		// goes through the form's own check-in handling without touching the dialog.
		DatePickerDialog.OnDateSetListener checkIn = listener(form, R.id.hotelbook_btn_checkin);
		checkIn.onDateSet(null, 2029, 11, 31);
		assertEquals("请选择正确年份", toast());
		// Year 2030 matches, but month index 4 is before 5, so the month check refuses it. The
		// earlier 2029 date was refused on its year alone, though its month index 11 is later.
		checkIn.onDateSet(null, 2030, 4, 20);
		assertEquals("请选择正确月份", toast());
		checkIn.onDateSet(null, 2030, 5, 14);
		assertEquals("请选择正确日期", toast());
		// After three refusals the button still shows its placeholder, so a refused date changes
		// nothing.
		assertEquals("入住日期", text(form, R.id.hotelbook_btn_checkin));

		// Today itself is accepted, and check-out is set to the next day: 2030-6-15 gives
		// 2030-6-16.
		checkIn.onDateSet(null, 2030, 5, 15);
		assertDates(form, "2030-6-15", "2030-6-16");
		checkIn.onDateSet(null, 2030, 6, 1);
		assertDates(form, "2030-7-1", "2030-7-2");
		checkIn.onDateSet(null, 2030, 6, 31);
		assertDates(form, "2030-7-31", "2030-8-1");
		// The next-day rule carries over month and year ends: 2030-7-31 gives 2030-8-1, and
		// 2030-12-31 gives 2031-1-1.
		checkIn.onDateSet(null, 2030, 11, 31);
		assertDates(form, "2030-12-31", "2031-1-1");

		DatePickerDialog.OnDateSetListener checkOut = listener(form, R.id.hotelbook_btn_checkout);
		// Check-out is tested against today first: 2030-6-14 is refused with the date message, and
		// both buttons keep their texts.
		checkOut.onDateSet(null, 2030, 5, 14);
		assertEquals("请选择正确日期", toast());
		assertDates(form, "2030-12-31", "2031-1-1");
		// A check-out on the check-in day itself is refused, so check-out must be strictly later.
		checkOut.onDateSet(null, 2030, 11, 31);
		assertEquals("退房日期必须晚于入住日期", toast());
		assertDates(form, "2030-12-31", "2031-1-1");
		// Any later day is taken as it is, here four days past the default.
		checkOut.onDateSet(null, 2031, 0, 5);
		assertDates(form, "2030-12-31", "2031-1-5");
	}

	@Test
	public void searchNeedsDatesGuestsAndARoom() {
		startApp();
		HotelBookActivity book = open(HotelBookActivity.class);
		View form = page(book, HotelBookDatesFragment.class);
		// Submitting before any date is picked is refused first, before the guest count is looked
		// at.
		form.findViewById(R.id.hotelbook_btn_submit_reservation).performClick();
		assertEquals("请选择入住日期", toast());

		pickDate(form, R.id.hotelbook_btn_checkin, 1);
		((Spinner) form.findViewById(R.id.hotelbook_spin_adults)).setSelection(0);
		// Spinner selection reaches bookingOrder only after the main loop runs, so the test waits
		// for the count before submitting; selection 0 means zero adults.
		driveUntil(() -> book.bookingOrder.getAdultNum() == 0);
		form.findViewById(R.id.hotelbook_btn_submit_reservation).performClick();
		assertEquals("请至少选择一位旅客", toast());

		((Spinner) form.findViewById(R.id.hotelbook_spin_children)).setSelection(1);
		// One child alone is enough to pass the guest check, and the room list then shows 3 rows.
		driveUntil(() -> book.bookingOrder.getChildNum() == 1);
		form.findViewById(R.id.hotelbook_btn_submit_reservation).performClick();
		View list = page(book, RoomPreferenceFragment.class);
		rows(list, 3);
		list.findViewById(R.id.hotelbook_btn_next).performClick();
		assertEquals("必须选择至少一个房间", toast());
		// Still on the room list after the refusal: the next step was not shown.
		page(book, RoomPreferenceFragment.class);
	}

	@Test
	public void confirmNeedsRoomsContactAndAMember() throws Exception {
		startApp();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelBookActivity.class);
		intent.putExtra("flag", true);
		intent.putExtra("id", "r1");
		intent.putExtra("name", "标准间");
		intent.putExtra("price", "398");
		// The flag and room extras make the form go straight to the confirm step with that one
		// room, as HotelBookTest.presetRoomSkipsTheRoomList also shows.
		HotelBookActivity book = (HotelBookActivity) open(intent);
		View form = page(book, HotelBookDatesFragment.class);
		pickDate(form, R.id.hotelbook_btn_checkin, 1);
		form.findViewById(R.id.hotelbook_btn_submit_reservation).performClick();
		View confirm = page(book, BookFragment.class);

		// The preset room starts at a count of 1, so one minus press brings it to 0 and the submit
		// below is refused for having no room.
		rows(confirm, 1).getChildAt(0).findViewById(R.id.roomtype_item_minus).performClick();
		submit(confirm, "张三", "13800000000");
		assertEquals("必须选择至少一个房间", toast());
		rows(confirm, 1).getChildAt(0).findViewById(R.id.roomtype_item_plus).performClick();
		submit(confirm, "", "13800000000");
		assertEquals("请输入姓名", toast());
		submit(confirm, "张三", "");
		assertEquals("请输入电话号码", toast());
		// Every field check passes here, and no member is logged in, so the screen sends the user
		// to login instead of booking.
		submit(confirm, "张三", "13800000000");
		assertEquals("请先登陆", toast());
		assertStarted(MemberLoginActivity.class, nextStarted());
	}

	/**
	 * Opens the button's date dialog and returns its date-set listener, letting callers pass any
	 * date, even one the picker would not allow.
	 */
	private static DatePickerDialog.OnDateSetListener listener(View form, int button) {
		form.findViewById(button).performClick();
		return shadowOf((DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback();
	}

	/**
	 * Both buttons are checked together because every accepted check-in also rewrites check-out.
	 */
	private static void assertDates(View form, String checkIn, String checkOut) {
		assertEquals("入住日期:" + checkIn, text(form, R.id.hotelbook_btn_checkin));
		assertEquals("退房日期:" + checkOut, text(form, R.id.hotelbook_btn_checkout));
	}
}
