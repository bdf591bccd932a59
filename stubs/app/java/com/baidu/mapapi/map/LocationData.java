// Stand-in for the Baidu map SDK's location data: a position in degrees.
package com.baidu.mapapi.map;

/**
 * The device position for MyLocationOverlay.
 */
public class LocationData {

	public double latitude;
	public double longitude;
}
