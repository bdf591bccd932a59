/*
 * Shows a map with the hotel marked and searches for driving or transit routes from the user's
 * current position to the hotel. The subclass binds the views and calls setupMap, which builds the
 * map, overlays and route list, starts the location client and initialises the search.
 * MapLocationListener fills locationData and city and triggers the first searchRoute.
 * SearchListener stores the returned plans and calls showDrivingRoute or showTransitRoute, and
 * RouteItemClick picks a transit plan and searches again. These helpers share state through the
 * package-private fields rather than through parameters.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.beanu.arad.widget.SlidingUpPanelLayout;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.TransPlan;

import java.util.ArrayList;
import java.util.List;

import unnamed.RoutePlanParser;
import unnamed.TransPlanAdapter;
import unnamed.ViewBitmapUtils;

public class TransitMapFragment extends Fragment {
    MapView mapView;
    MapController mapController;
    LocationClient locationClient;
    MyLocationOverlay locationOverlay = null;
    /**
     * Null until setupMap runs. searchRoute reads its coordinates as the start point, so
     * searchRoute must not run before setupMap.
     */
    LocationData locationData = null;
    LinearLayout dragView;
    private BDLocationListener locationListener = new MapLocationListener(this);
    /**
     * Created in onCreate. SearchListener uses it to turn each route result into the TransPlan
     * list shown by the adapter.
     */
    RoutePlanParser planConverter;
    private PopupOverlay popup = null;
    private TextView popupText = null;
    /**
     * Index of the transit plan to draw. It defaults to 0 and is changed only by RouteItemClick in
     * mode 1.
     */
    int selectedPlan ;
    /**
     * Stays true until the first location fix has centred the map and started a search.
     */
    boolean firstLocation = true;
    private TransitOverlay transitOverlay = null;
    private RouteOverlay routeOverlay;
    /**
     * Shared list of route plans. SearchListener replaces it after each successful result and
     * hands the new list to routeAdapter.
     */
    List<TransPlan> plans = new ArrayList<TransPlan>();
    TransPlanAdapter routeAdapter;

    SlidingUpPanelLayout slidingPanel;
    TextView endAddrText;
    ListView routeList;
    private MKSearch search;
    private MKSearchListener searchListener = new SearchListener(this);
    /**
     * Host activity, cast in onCreate. Its tabMode selects the search: 0 for driving, 1 for
     * transit.
     */
    TransActivity activity;
    /**
     * City of the latest fix, passed to transitSearch. It is null until the first fix arrives.
     */
    String city;
    /**
     * These stay 0.0 unless the hotel record has both map coordinates non-zero.
     */
    private double hotelLongitude;
    private double hotelLatitude;
     
    @Override
    public void onCreate(Bundle savedInstanceState) {   
        super.onCreate(savedInstanceState);    
        // The host must be a TransActivity, or this cast throws ClassCastException.
        activity = (TransActivity)this.getActivity();
        Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.ch_locating),Toast.LENGTH_LONG).show();
        planConverter = new RoutePlanParser();
    }
      
     /**
      * Must run after the subclass has assigned slidingPanel, dragView, endAddrText, mapView and
      * routeList. At its end it hands MapManager's shared engine to the search.
      */
     void setupMap() {
        slidingPanel.setDragView(dragView);
        endAddrText.setText(AppContext.getInstance().hotelInfo.getEnterpriseInfo().getAddress());
        // The adapter starts with the same plans list object. SearchListener later swaps in new
        // lists through setPlans.
        routeAdapter = new TransPlanAdapter(getActivity(), plans);
        routeList.setAdapter(routeAdapter);
        routeList.setOnItemClickListener(new RouteItemClick(this));

        mapView.setBuiltInZoomControls(true);
        mapController = mapView.getController();
        mapController.enableClick(true);
        float zoomLevel = 14;
        mapController.setZoom(zoomLevel);
        locationOverlay = new MyLocationOverlay(mapView);
        routeOverlay = new RouteOverlay(getActivity(), mapView);
        locationData = new LocationData();
        mapView.getOverlays().add(locationOverlay);
        mapView.getOverlays().add(routeOverlay);

        popup = new PopupOverlay(mapView, null);
        // mapx is read as longitude and mapy as latitude. If either is 0, both keep their previous
        // values, which are 0.0 on first setup.
        if (AppContext.getInstance().hotelInfo.getEnterpriseInfo().getMapx() != 0&&AppContext.getInstance().hotelInfo.getEnterpriseInfo().getMapy() != 0) {
            hotelLongitude = AppContext.getInstance().hotelInfo.getEnterpriseInfo().getMapx();
            hotelLatitude = AppContext.getInstance().hotelInfo.getEnterpriseInfo().getMapy();
        }

        // GeoPoint takes micro-degrees with latitude first; a latitude of 30.5 becomes 30500000.
        mapController.setCenter(new GeoPoint((int) (hotelLatitude * 1E6),
                (int) (hotelLongitude * 1E6)));

        showHotelPopup(hotelLatitude,
                hotelLongitude, getActivity().getResources().getString(R.string.ch_hotelname));
        // 定位初始化
        locationClient = new LocationClient(getActivity());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setAddrType("all");
        option.setCoorType("bd09ll");
        option.disableCache(true);
        locationClient.setLocOption(option);
        locationClient.start();
        // A location request is sent only if start has left the client running. Fixes arrive
        // through MapLocationListener.
        if (locationClient != null && locationClient.isStarted())
            locationClient.requestLocation();


        search = new MKSearch();
        search.init(MapManager.getInstance().mapManager, searchListener);

    }


    /**
     * Builds the start node from the latest fix and the end node from the hotel coordinates, then
     * issues a search whose result reaches SearchListener. A tabMode of 0 searches driving routes,
     * 1 searches transit routes, and any other value does nothing.
     */
    public void searchRoute(int tabMode) {
        MKPlanNode startNode = new MKPlanNode();
            startNode.pt = new GeoPoint(
                    (int) (locationData.latitude * 1E6),
                    (int) (locationData.longitude * 1E6));


        MKPlanNode endNode = new MKPlanNode();

        endNode.pt = new GeoPoint((int) (hotelLatitude * 1E6),
                (int) (hotelLongitude * 1E6));

        switch (tabMode) {
            case 0:
                // 驾车路线
                search.setDrivingPolicy(0);

                // The driving search is given no city; start and end are passed only as points.
                search.drivingSearch(null, startNode, null, endNode);


                break;
            // The transit search is scoped by the city from the last fix.
            case 1:
                // 公交路线
                search.transitSearch(city, startNode, endNode);

                break;
        }
    }

    /**
     * Replaces every overlay on the map, including the location overlay, with a new route overlay
     * for plan 0, route 0. It then zooms to the route's span, moves to the route's end and pins
     * the hotel again.
     */
    void showDrivingRoute(MKDrivingRouteResult result) {
        // 显示路线
        routeOverlay = new RouteOverlay(getActivity(), mapView);
        routeOverlay.setData(result.getPlan(0).getRoute(0));
        mapView.getOverlays().clear();
        mapView.getOverlays().add(routeOverlay);
        mapView.refresh();
        // 缩放到路线范围并移动到终点
        mapController.zoomToSpan(routeOverlay.getLatSpanE6(),
                routeOverlay.getLonSpanE6());
        mapController.animateTo(result.getEnd().pt);
        // 显示酒店标注
        showHotelPopup(hotelLatitude, hotelLongitude,getActivity().getResources().getString(R.string.ch_hotelname));
    }

    /**
     * Follows the same sequence as showDrivingRoute, but draws the transit plan at selectedPlan,
     * so the chosen list row decides which plan appears.
     */
    void showTransitRoute(MKTransitRouteResult result) {
        transitOverlay = new TransitOverlay(getActivity(), mapView);
        transitOverlay.setData(result.getPlan(selectedPlan));
        mapView.getOverlays().clear();
        mapView.getOverlays().add(transitOverlay);
        mapView.refresh();
        // 缩放到路线范围并移动到终点
        mapController.zoomToSpan(transitOverlay.getLatSpanE6(),
                transitOverlay.getLonSpanE6());
        mapController.animateTo(result.getEnd().pt);

        // 显示酒店标注
        showHotelPopup(hotelLatitude, hotelLongitude, getActivity().getResources().getString(R.string.ch_hotelname));
    }



    /**
     * 显示酒店图钉
     */
    private void showHotelPopup(double latitude, double longitude, String name) {
        // Inflates the text layout, renders its TextView into a bitmap and pins that bitmap at the
        // given point, converted to micro-degrees as for the map centre.
        LayoutInflater lif = getActivity().getLayoutInflater();
        View viewCache = lif.inflate(R.layout.pop_text_view, null);
        popupText = (TextView) viewCache.findViewById(R.id.textcache);
        popupText.setText(name);
        popup.showPopup(ViewBitmapUtils.getBitmapFromView(popupText),
                new GeoPoint((int) (latitude * 1E6),
                        (int) (longitude * 1E6)), 8);
    }

}
