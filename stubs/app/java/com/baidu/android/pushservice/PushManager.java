// Stand-in for the Baidu push SDK's entry: a plain stand-in that only keeps whether push work
// was started or stopped (no push service runs).
package com.baidu.android.pushservice;

import android.content.Context;

/**
 * Push service switch.
 */
public class PushManager {

	private static boolean started;

	/** Starts push work with the given login type and API key. */
	public static void startWork(Context context, int loginType, String apiKey) {
		started = true;
	}

	/** Stops push work. */
	public static void stopWork(Context context) {
		started = false;
	}
}
