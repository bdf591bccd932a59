/*
 * Checks a date chosen in the check-out picker and, when it passes, writes it to the check-out
 * button label and to the shared booking order; the selected check-in it is compared with is left
 * unchanged.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zx.rujiaapp20140616000004.R;

import unnamed.ToastUtils;

/**
 * Replaces the check-out date that check-in filled in. It must lie after today and after the
 * chosen check-in (the selected* fields).
 */
class CheckOutDateListener implements DatePickerDialog.OnDateSetListener {
    final HotelBookFormFragment formFragment;

    CheckOutDateListener(HotelBookFormFragment listenerFragment) {
        formFragment = listenerFragment;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // These three checks reject only days before the current* fields; a same-day choice is
        // then handled by the check-in comparison below.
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
        // Months and days are below 100, so year, month and day compare as one number.
        if (year * 10000 + monthOfYear * 100 + dayOfMonth <= formFragment.selectedYear * 10000
                + formFragment.selectedMonth * 100 + formFragment.selectedDay) {
            // Equal encodings mean the same day, so a zero-night stay is also rejected: check-in
            // and check-out both at month 5, day 3 give the same sum.
            ToastUtils.show(formFragment.getActivity(), "退房日期必须晚于入住日期");
            return;
        }
        // The month is stored 1-based and unpadded, as in CheckInDateListener, so both order times
        // share one text form.
        String newCheckOut = formFragment.getResources().getString(R.string.ch_hotelbook_checkout) + ":" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        formFragment.checkOutButton.setText(newCheckOut);
        formFragment.activity.bookingOrder.setCheckOutTime(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
    }
}
