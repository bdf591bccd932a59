/*
 * Copies the child spinner's selected position into the shared booking order as the child count;
 * position 0, the spinner's initial item, records 0 children.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.view.View;
import android.widget.AdapterView;

class ChildSpinnerListener implements AdapterView.OnItemSelectedListener {
    final HotelBookFormFragment formFragment;

    ChildSpinnerListener(HotelBookFormFragment listenerFragment) {
        formFragment = listenerFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        formFragment.activity.bookingOrder.setChildNum(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
