/*
 * Checks a date from the check-in picker against today, stores it as the form's selected check-in,
 * and writes it to the button label and the booking order. It then sets check-out to the following
 * day and overwrites any earlier check-out. Picking check-in first and check-out second therefore
 * keeps the two in order.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zx.rujiaapp20140616000004.R;

import java.util.Calendar;

import unnamed.ToastUtils;

class CheckInDateListener implements DatePickerDialog.OnDateSetListener {
    final HotelBookFormFragment formFragment;

    CheckInDateListener(HotelBookFormFragment listenerFragment) {
        formFragment = listenerFragment;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // Together the three checks reject only days before today; a day equal to currentDay in
        // the current year and month passes.
        if (year < formFragment.currentYear) {
            ToastUtils.show(formFragment.getActivity(), "请选择正确年份");
            return;
        }
        if (year == formFragment.currentYear && monthOfYear < formFragment.currentMonth) {
            ToastUtils.show(formFragment.getActivity(), "请选择正确月份");
            return;
        }
        if (year == formFragment.currentYear && monthOfYear == formFragment.currentMonth && dayOfMonth < formFragment.currentDay) {
            ToastUtils.show(formFragment.getActivity(), "请选择正确日期");
            return;
        }
        formFragment.selectedYear = year;
        formFragment.selectedMonth = monthOfYear;
        formFragment.selectedDay = dayOfMonth;
        // monthOfYear is 0-based, so +1 gives the month that is shown and stored; month index 0,
        // day 5 becomes "-1-5", with no zero padding.
        String date = formFragment.getResources().getString(R.string.ch_hotelbook_checkin)
                + ":" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        formFragment.checkInButton.setText(date);
        formFragment.activity.bookingOrder.setCheckInTime(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day past the month's end rolls over: month index 0,
        // day 31 becomes day 32, read back as month 1, day 1; month 11, day 31 moves to the next
        // year.
        calendar.set(formFragment.selectedYear, formFragment.selectedMonth, formFragment.selectedDay + 1);
        int newYear = calendar.get(Calendar.YEAR);
        int newMonth = calendar.get(Calendar.MONTH);// 从0开始:0-11
        int newDay = calendar.get(Calendar.DAY_OF_MONTH);
        String newCheckOut = formFragment.getResources().getString(R.string.ch_hotelbook_checkout) + ":" + newYear + "-" + (newMonth + 1) + "-" + newDay;
        formFragment.checkOutButton.setText(newCheckOut);
        formFragment.activity.bookingOrder.setCheckOutTime(newYear + "-" + (newMonth + 1) + "-" + newDay);

    }
}
