/*
 * Forwards clicks on the check-out button to the dates fragment's handleClick, which picks the
 * action from the clicked view's id.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.view.View;

class CheckOutClickListener implements View.OnClickListener {
    final HotelBookDatesFragment formFragment;

    CheckOutClickListener(HotelBookDatesFragment listenerFragment) {
        formFragment = listenerFragment;
    }

    @Override
    public void onClick(View v) {
        formFragment.handleClick(v);
    }

}
