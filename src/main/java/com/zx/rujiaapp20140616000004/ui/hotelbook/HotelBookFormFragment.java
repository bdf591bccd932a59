/*
 * Holds the shared state and behavior of the dates-and-guests step: widget fields filled in by a
 * subclass, today's date and the chosen check-in date. initViews must run after the widgets are
 * bound; it sets the labels, fills the adult and child spinners and records today. Date pickers
 * report to CheckInDateListener and CheckOutDateListener, which read and write the current* and
 * selected* fields and the activity's bookingOrder. handleClick opens those pickers or, on submit,
 * validates the order and asks the activity for the next step.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.app.DatePickerDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;

import java.util.Calendar;

import unnamed.ToastUtils;

public class HotelBookFormFragment extends Fragment {
    TextView datesText;
    Button checkInButton;
    Button checkOutButton;
    TextView guestsText;
    Spinner adultSpinner;
    Spinner childSpinner;
    Button submitButton;
    /**
     * Today's date, captured in initViews; the month is 0-based, as Calendar returns it.
     */
    int currentYear, currentMonth, currentDay;
    /**
     * Chosen check-in date; it starts equal to today and is changed only by CheckInDateListener.
     */
    int selectedYear, selectedMonth, selectedDay;
    /**
     * Assigned in initViews and null before then, so handleClick and the date listeners depend on
     * initViews having run.
     */
    HotelBookActivity activity;

    private Calendar calendar;
    /**
     * Each listener is built once with this fragment and reused by every picker dialog opened in
     * handleClick.
     */
    private DatePickerDialog.OnDateSetListener checkInListener = new CheckInDateListener(this);

    private DatePickerDialog.OnDateSetListener checkOutListener = new CheckOutDateListener(this);

    void initViews() {
        activity = (HotelBookActivity) getActivity();
        // 设置文字
        datesText.setText(R.string.ch_hotelbook_setdates);
        checkInButton.setText(R.string.ch_hotelbook_checkin);
        checkOutButton.setText(R.string.ch_hotelbook_checkout);
        guestsText.setText(R.string.ch_hotelbook_setguests);
        submitButton.setText(R.string.ch_hotelbook_searchroom);

        // 设置大人的下拉列表
        ArrayAdapter<CharSequence> adultAdapter = new ArrayAdapter<CharSequence>(getActivity(),
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.ch_adults));
        adultAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adultSpinner.setAdapter(adultAdapter);
        // Preselects index 1; AdultSpinnerListener stores the position as the count, so the
        // default becomes 1 adult once the spinner reports its selection.
        adultSpinner.setSelection(1);
        adultSpinner.setOnItemSelectedListener(new AdultSpinnerListener(this));

        // 设置孩子的下拉列表
        ArrayAdapter<CharSequence> childAdapter = new ArrayAdapter<CharSequence>(getActivity(),
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.ch_children));
        childAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // No explicit selection, so the child spinner starts at position 0, which records 0
        // children.
        childSpinner.setAdapter(childAdapter);
        childSpinner.setOnItemSelectedListener(new ChildSpinnerListener(this));

        // 读取当前日期
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);// 从0开始:0-11
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Check-in defaults to today so the check-out picker and the later-than-check-in test have
        // a base; the order's check-in time itself stays unset until the user picks one.
        selectedYear = currentYear;
        selectedMonth = currentMonth;
        selectedDay = currentDay;
    }

    void handleClick(View view) {
        switch (view.getId()) {
            case R.id.hotelbook_btn_checkin:
                new DatePickerDialog(getActivity(), checkInListener, currentYear, currentMonth, currentDay).show();
                break;
            case R.id.hotelbook_btn_checkout:
                // Opens at the day after the chosen check-in; selectedDay + 1 is passed as is, so
                // check-in on day 31 yields 32.
                new DatePickerDialog(getActivity(), checkOutListener, selectedYear, selectedMonth, selectedDay + 1).show();
                break;
            case R.id.hotelbook_btn_submit_reservation:
                if (validateInput()) {
                    // When a room came with the launching intent, the room list is skipped and the
                    // contact step follows.
                    if (activity.hasPresetRoom)
                        activity.showContactInfo();
                    else
                        activity.showRoomList();
                }
                break;
        }
    }

    private boolean validateInput() {
        if (activity.bookingOrder.getCheckInTime() == null) {
            ToastUtils.show(getActivity(), "请选择入住日期");
            return false;
        }
        if (activity.bookingOrder.getCheckOutTime() == null) {
            ToastUtils.show(getActivity(), "请选择退房日期");
            return false;
        }
        // Fails only when both counts are 0 or less; one adult with no children passes.
        if (activity.bookingOrder.getAdultNum() <= 0 && activity.bookingOrder.getChildNum() <= 0) {
            ToastUtils.show(getActivity(), "请至少选择一位旅客");
            return false;
        }
        return true;
    }
}
