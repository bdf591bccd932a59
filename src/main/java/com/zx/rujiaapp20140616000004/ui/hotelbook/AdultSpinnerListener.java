/*
 * Copies the adult spinner's selected position into the shared booking order as the adult count,
 * so position 2 records 2 adults; clearing the selection keeps the last count.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.view.View;
import android.widget.AdapterView;

class AdultSpinnerListener implements AdapterView.OnItemSelectedListener {
    final HotelBookFormFragment formFragment;

    AdultSpinnerListener(HotelBookFormFragment listenerFragment) {
        formFragment = listenerFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        formFragment.activity.bookingOrder.setAdultNum(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
