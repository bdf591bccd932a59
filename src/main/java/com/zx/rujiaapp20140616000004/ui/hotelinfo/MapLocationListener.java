/*
 * Handles each location fix from the Baidu location client by writing the city and coordinates
 * into TransitMapFragment's shared fields and refreshing the map. On the first fix only, it also
 * moves the map to the user and starts a route search.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapLocationListener implements BDLocationListener {
    final TransitMapFragment fragment;
    public MapLocationListener(TransitMapFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onReceiveLocation(BDLocation location) {
        // Converts degrees to integer micro-degrees for GeoPoint, truncating: a latitude of 30.5
        // becomes 30500000.
        int latitude = (int) (location.getLatitude() * 1000000);

        int longitude = (int) (location.getLongitude() * 1000000);

        fragment.city = location.getCity();
        fragment.locationData.latitude = location.getLatitude();
        fragment.locationData.longitude = location.getLongitude();
        fragment.locationOverlay.setData(fragment.locationData);

        fragment.mapView.refresh();

        if (fragment.firstLocation) {
            GeoPoint p = new GeoPoint(latitude, longitude);
            fragment.mapController.animateTo(p);
            fragment.searchRoute(fragment.activity.tabMode);
            // Clearing the flag keeps later fixes from re-centring the map or repeating the
            // search.
            fragment.firstLocation = false;
        }
    }

    @Override
    public void onReceivePoi(BDLocation poiLocation) {



    }

}
