/*
 * Writes debug and info messages to the Android log under the single tag App.
 */
package unnamed;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

	private static final String TAG = "App";

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void info(String msg) {
		Log.i(TAG, msg);
	}

}
