// Stand-in for the Baidu map SDK's general listener (network and key state).
package com.baidu.mapapi;

/**
 * Map engine state.
 */
public interface MKGeneralListener {

	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}
