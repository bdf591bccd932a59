/*
 * Forwards clicks on the next button to the room fragment's handleClick, which acts only on the
 * hotelbook_btn_next id.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final RoomPreferenceFragment roomFragment;

    NextClickListener(RoomPreferenceFragment fragment) {
        roomFragment = fragment;
    }

    public void onClick(View v) {
        roomFragment.handleClick(v);
    }
}
