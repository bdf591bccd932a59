/*
 * Handles the positive button of the booking-success dialog by starting HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. If a HomeActivity is already in the task, the activities above it are
 * finished.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.content.DialogInterface;
import android.content.Intent;

import com.zx.rujiaapp20140616000004.ui.home.HomeActivity;

import unnamed.ActivityUtils;

class HomeNavigationListener implements DialogInterface.OnClickListener {
    final BookingConfirmFragment confirmFragment;

    HomeNavigationListener(BookingConfirmFragment fragment) {
        confirmFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(confirmFragment.getActivity(), HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        confirmFragment.getActivity().startActivity(i);
        ActivityUtils.applyTransition(confirmFragment.getActivity());
    }
}
