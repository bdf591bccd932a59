package com.zx.rujiaapp20140616000004.base;

/**
 * 常量
 */
public class AppConstants {

	/**
	 * The hotel server (the stand-in server on this machine); image and download paths are
	 * relative to it.
	 */
	public static final String baseUrl = "http://127.0.0.1:18765/";

	public static final String API_URL = baseUrl + "api";

	/**
	 * Key for the push service (a placeholder for the push stand-in).
	 */
	public static final String secretKey = "push-placeholder-key";

	/**
	 * Key for the map service (a placeholder for the map stand-in).
	 */
	public static final String appId = "map-placeholder-key";

}
