// Stand-in for the Baidu map SDK's engine manager: a plain stand-in that keeps the listener. An
// empty key is reported as permission error 300 on the main thread.
package com.baidu.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Map engine.
 */
public class BMapManager {

	private MKGeneralListener listener;

	public BMapManager(Context context) {
	}

	public boolean init(String key, final MKGeneralListener listener) {
		this.listener = listener;
		if ((key == null || key.length() == 0) && listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onGetPermissionState(300);
				}
			});
		}
		return true;
	}

	public boolean start() {
		return true;
	}

	public boolean stop() {
		return true;
	}

	public void destroy() {
		listener = null;
	}
}
