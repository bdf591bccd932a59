/*
 * Receives Baidu search results for TransitMapFragment. Driving and transit route results replace
 * the fragment's plan list, refresh the route list adapter and draw the route on the map; the
 * other result callbacks do nothing. Error code 4 is dropped without a message. Any other error,
 * or a null result, shows a short toast and leaves the previous plans in place.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.widget.Toast;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

class SearchListener implements MKSearchListener {
    final TransitMapFragment fragment;
    SearchListener(TransitMapFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onGetAddrResult(MKAddrInfo result, int error) {

    }

    @Override
    public void onGetBusDetailResult(MKBusLineResult result, int error) {


    }

    @Override
    public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
        System.out.println("driving");

        if (error == 4) {
            // 起终点地址模糊时不处理

            return;
        }
        // The adapter gets the new list before notifyDataSetChanged, so the rows redraw from these
        // plans. showDrivingRoute then draws plan 0, route 0 of the same result.
        if (error == 0 && result != null) {
            // 驾车路线搜索成功
            fragment.plans = fragment.planConverter.buildDrivingPlans(result);
            fragment.routeAdapter.setPlans(fragment.plans);
            fragment.routeAdapter.notifyDataSetChanged();

            fragment.showDrivingRoute(result);
        } else {
            Toast.makeText(fragment.getActivity(), "抱歉，未找到结果",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetPoiDetailSearchResult(int type, int error) {


    }

    @Override
    public void onGetPoiResult(MKPoiResult result, int type, int error) {


    }

    @Override
    public void onGetSuggestionResult(MKSuggestionResult result, int error) {


    }

    @Override
    public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
        System.out.println("trans");

        if (error == 4) {
            // 起终点地址模糊时不处理

            return;
        }

        // showTransitRoute draws the plan at the fragment's selectedPlan, which is set by the last
        // row tap, so that index must exist in this result.
        if (error == 0 && result != null) {
            fragment.plans = fragment.planConverter.buildTransitPlans(result);
            fragment.routeAdapter.setPlans(fragment.plans);

            fragment.routeAdapter.notifyDataSetChanged();

            fragment.showTransitRoute(result);
        } else {
            Toast.makeText(fragment.getActivity(), "抱歉，未找到合适路线",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {


    }

}
