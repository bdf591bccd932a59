/*
 * Baidu map that centres on the hotel and runs nearby point-of-interest searches. initMap uses the
 * mapView bound by a subclass: it enables clicks, sets zoom 16, centres on the enterprise
 * coordinates from AppContext, shows a hotel-name popup, and initialises MKSearch against the
 * shared MapManager. onCategoryClick searches for the tapped label's text around point within
 * searchRadius. Results come back to mkSearchListener.onGetPoiResult, which replaces the map's
 * overlays with the hits and shows the popup again. initMap must run before any category tap,
 * since mkSearch and point are only set there.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.map.PoiOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;

import unnamed.ViewBitmapUtils;

/**
 * Map showing the hotel location and searching nearby places
 */
public class MapFragment extends Fragment{

	private MapController mapController;
	/**
	 * Package-private so a subclass binds it from its layout; initMap and the search listener both
	 * use it.
	 */
	MapView mapView;
	/**
	 * Both coordinates stay 0 unless the enterprise info supplies two nonzero values.
	 */
	private double longitude;
	private double latitude;
	
	private MKSearch mkSearch;
	/**
	 * The map centre, the popup anchor and the centre of every nearby search.
	 */
	private GeoPoint point;
	/**
	 * Created in initMap, so showPopup must not be called before it.
	 */
	private PopupOverlay    pop  = null;
	private TextView popupText = null;
	//周边5个选项
	private int searchRadius = 3000;
	/**
	 * Bound by a subclass; onCategoryClick uses their texts as search keywords.
	 */
	TextView nearbyText1,nearbyText2,nearbyText3,nearbyText4,nearbyText5;
	
	public MapFragment() {
	}

	/**
	 * 生成地图并控制
	 */
	void initMap(){
		mapController = mapView.getController();
		// 设置地图是否响应点击事件
		mapController.enableClick(true);
		// 设置地图缩放级别
		mapController.setZoom(16);
		//显示位置
		pop = new PopupOverlay(mapView, null);
		
		//直接显示企业位置信息
		//1.设置经度、纬度
		if(AppContext.getInstance().hotelInfo.getEnterpriseInfo().getMapx() != 0 && 
				AppContext.getInstance().hotelInfo.getEnterpriseInfo().getMapy() != 0){
			// Mapx is taken as longitude and mapy as latitude. Both are later scaled by 1e6 into
			// integer microdegrees, latitude first. For example, latitude 31.23 and longitude
			// 121.47 give GeoPoint(31230000, 121470000), and digits past the sixth decimal are
			// truncated.
			longitude = AppContext.getInstance().hotelInfo.getEnterpriseInfo().getMapx();
			latitude = AppContext.getInstance().hotelInfo.getEnterpriseInfo().getMapy();
		}
		//2.设置中心点
		point = new GeoPoint((int)(latitude * 1e6), (int)(longitude * 1e6));
		mapController.setCenter(point);
		//显示pop
		showPopup(getResources().getString(R.string.ch_hotelname));
		
		//4.初始化SDK搜索
		mkSearch = new MKSearch();
		// The hosting activity must have called MapManager.initMapManager before this point.
		// mkSearchListener is a field initialiser, so it already exists here.
		mkSearch.init(MapManager.getInstance().mapManager, mkSearchListener);
	}

	void onCategoryClick(View v){
		// Ids other than the five labels fall through and start no search.
		switch(v.getId()){
			case R.id.around_tv_1:
				mkSearch.poiSearchNearBy(nearbyText1.getText().toString() , point, searchRadius);
				break;
			case R.id.around_tv_2:
				mkSearch.poiSearchNearBy(nearbyText2.getText().toString() , point, searchRadius);
				break;
			case R.id.around_tv_3:
				mkSearch.poiSearchNearBy(nearbyText3.getText().toString() , point, searchRadius);
				break;
			case R.id.around_tv_4:
				mkSearch.poiSearchNearBy(nearbyText4.getText().toString() , point, searchRadius);
				break;
			case R.id.around_tv_5:
				mkSearch.poiSearchNearBy(nearbyText5.getText().toString() , point, searchRadius);
				break;
		}
	}
	
	/**
	 * 显示气泡
	 */
	private void showPopup(String str){
		// A fresh popup view is inflated with no parent on each call, and its text is rendered to
		// a bitmap anchored at point.
		popupText = (TextView)getActivity().getLayoutInflater().inflate(R.layout.pop_text_view, null).findViewById(R.id.textcache);
		popupText.setText(str);
		pop.showPopup(ViewBitmapUtils.getBitmapFromView(popupText), point, 0);
	}
	
	/**
	 * Built as a field initialiser, so it is already set when initMap hands it to MKSearch.
	 */
	private MKSearchListener mkSearchListener = new MKSearchListener() {
		
		// Only POI results are acted on; this callback and the route, suggestion, address and
		// detail ones are left empty.
		@Override
		public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
			
		}
		
		@Override
		public void onGetSuggestionResult(MKSuggestionResult res, int error) {
			
		}
		
		@Override
		public void onGetPoiResult(MKPoiResult res,int type,int error){
			  // 错误号可参考MKEvent中的定义
	        if (error == 100) {
	            // Error 100 gets the "no results" message and leaves the current overlays
	            // untouched.
	            Toast.makeText(getActivity(), "抱歉，未找到结果", Toast.LENGTH_LONG).show();
	            return;
	        } else if (error != 0 || res == null) {
	            // Any other nonzero error, or a null result with error 0, shows the generic
	            // failure message instead.
	            Toast.makeText(getActivity(), "搜索出错啦..", Toast.LENGTH_LONG).show();
	            return;
	        }
	        
	        //显示在地图上，调用PoiOverlay类
	        PoiOverlay poioverlay = new PoiOverlay(getActivity(), mapView);
	        poioverlay.setData(res.getAllPoi());
	        //的时候，先移除其他的图层
	        mapView.getOverlays().clear();
	        // Because the list is cleared first, each search replaces the previous results instead
	        // of adding to them.
	        mapView.getOverlays().add(poioverlay);
	        mapView.refresh();
	        
	        // The hotel popup is shown again after the overlay list has been replaced.
	        showPopup(getResources().getString(R.string.ch_hotelname));
			
		}

		@Override
		public void onGetAddrResult(MKAddrInfo res, int error) {
			
		}

		@Override
		public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
			
		}

		@Override
		public void onGetBusDetailResult(MKBusLineResult res, int error) {
			
		}

		@Override
		public void onGetPoiDetailSearchResult(int type, int error) {
			
		}

		@Override
		public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
			
		}
	};
}
