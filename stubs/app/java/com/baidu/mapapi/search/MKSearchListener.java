// Stand-in for the Baidu map SDK's search listener: one callback per kind of search; error 0 is
// success, 100 no result, 4 unclear start or end.
package com.baidu.mapapi.search;

/**
 * Receives search answers on the main thread.
 */
public interface MKSearchListener {

	void onGetPoiResult(MKPoiResult result, int type, int error);

	void onGetDrivingRouteResult(MKDrivingRouteResult result, int error);

	void onGetTransitRouteResult(MKTransitRouteResult result, int error);

	void onGetWalkingRouteResult(MKWalkingRouteResult result, int error);

	void onGetAddrResult(MKAddrInfo result, int error);

	void onGetBusDetailResult(MKBusLineResult result, int error);

	void onGetSuggestionResult(MKSuggestionResult result, int error);

	void onGetPoiDetailSearchResult(int type, int error);
}
