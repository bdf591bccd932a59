/*
 * Handles a tap on a route list row. In transit mode it records the row index as the chosen plan,
 * then calls c on the sliding panel and runs the search again for the current mode.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.view.View;
import android.widget.AdapterView;

class RouteItemClick implements AdapterView.OnItemClickListener {
    final TransitMapFragment fragment;
    RouteItemClick(TransitMapFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        switch(fragment.activity.tabMode) {
            // Only mode 1 records the row, because showDrivingRoute always draws plan 0 regardless
            // of selectedPlan.
            case 1:
                fragment.selectedPlan = position;
                break;

        }
        // 收起界面
        fragment.slidingPanel.c();
        fragment.searchRoute(fragment.activity.tabMode);
    }
}
