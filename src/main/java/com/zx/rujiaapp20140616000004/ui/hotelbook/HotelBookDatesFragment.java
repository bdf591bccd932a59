/*
 * Gives the dates-and-guests form, whose logic lives in HotelBookFormFragment, its layout and
 * bindings. It inflates hotelbook_fragment_1, assigns the form's widgets to the inherited fields
 * and routes the check-in, check-out and submit buttons to the inherited handleClick through three
 * listener classes. Order matters: onCreateView sets rootView, onViewCreated then binds, and
 * bindViews ends with initViews, which dereferences those widget fields.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;

public final class HotelBookDatesFragment extends HotelBookFormFragment {
    private View rootView;

    private void prepare(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        prepare(savedInstanceState);
        super.onCreate(savedInstanceState);

    }

    private void bindViews() {
        childSpinner = (Spinner) findViewById(R.id.hotelbook_spin_children);
        datesText = (TextView) findViewById(R.id.hotelbook_txt_dates);
        checkInButton = (Button) findViewById(R.id.hotelbook_btn_checkin);
        checkOutButton = (Button) findViewById(R.id.hotelbook_btn_checkout);
        guestsText = (TextView) findViewById(R.id.hotelbook_txt_guests);
        adultSpinner = (Spinner) findViewById(R.id.hotelbook_spin_adults);
        submitButton = (Button) findViewById(R.id.hotelbook_btn_submit_reservation);

        // The ids are looked up again so a missing button simply gets no listener; the typed
        // fields above hold whatever findViewById returned.
        View checkIn = findViewById(R.id.hotelbook_btn_checkin);
        if (checkIn != null) {
            checkIn.setOnClickListener(new CheckInClickListener(this));
        }
        View checkOut = findViewById(R.id.hotelbook_btn_checkout);
        if (checkOut != null) {
            checkOut.setOnClickListener(new CheckOutClickListener(this));
        }
        View submit = findViewById(R.id.hotelbook_btn_submit_reservation);
        if (submit != null) {
            submit.setOnClickListener(new SubmitClickListener(this));
        }

        // Must come last, after every widget field is assigned, because initViews sets text and
        // adapters on them.
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base onCreateView is tried first; the layout is inflated only if it returns null,
        // and it is not attached to container here.
        rootView = super
                .onCreateView(inflater, container, savedInstanceState);
        if (rootView == null)
            rootView = inflater.inflate(R.layout.hotelbook_fragment_1,
                    container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();

    }

    /**
     * Searches only this fragment's own root view; returns null before onCreateView has run.
     */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

}
