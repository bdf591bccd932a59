// Stand-in for the Baidu map SDK's search-result overlay: an orange dot and the name per place.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKPoiInfo;

import java.util.List;

/**
 * Marks places found by a search.
 */
public class PoiOverlay extends Overlay {

	public PoiOverlay(Activity activity, MapView view) {
		super(0xFFD84315, false);
	}

	public void setData(List<MKPoiInfo> pois) {
		clear();
		for (MKPoiInfo poi : pois) {
			add(poi.pt, poi.name);
		}
	}
}
