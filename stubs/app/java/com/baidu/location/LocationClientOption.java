// Stand-in for the Baidu location SDK's options: keeps the values the app sets.
package com.baidu.location;

/**
 * Location request options.
 */
public class LocationClientOption {

	boolean openGps;
	String addrType;
	String coorType;
	boolean cacheDisabled;

	public void setOpenGps(boolean open) {
		openGps = open;
	}

	public void setAddrType(String type) {
		addrType = type;
	}

	public void setCoorType(String type) {
		coorType = type;
	}

	public void disableCache(boolean disable) {
		cacheDisabled = disable;
	}
}
