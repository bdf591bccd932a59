// Stand-in for the Baidu location SDK's client. A device stand-in: after start() or
// requestLocation() it posts one fix on the main looper to the listeners, read from the system
// property baidu.location.fix = "lat,lng,city" (default "31.2397,121.4998,上海").
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client.
 */
public class LocationClient {

	private static final String DEFAULT_FIX = "31.2397,121.4998,上海";

	private final Handler main = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started;
	private boolean pending;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
		postFix();
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	/** Asks for a fix; 0 when one will come, 1 when the client is not started. */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		postFix();
		return 0;
	}

	/** One fix per main-loop turn, however often it is asked for. */
	private void postFix() {
		if (pending) {
			return;
		}
		pending = true;
		main.post(new Runnable() {
			@Override
			public void run() {
				pending = false;
				if (!started) {
					return;
				}
				BDLocation fix = readFix();
				for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
					l.onReceiveLocation(fix);
				}
			}
		});
	}

	private static BDLocation readFix() {
		String[] v = System.getProperty("baidu.location.fix", DEFAULT_FIX).split(",", 3);
		try {
			return new BDLocation(Double.parseDouble(v[0].trim()), Double.parseDouble(v[1].trim()),
					v.length > 2 ? v[2].trim() : "");
		} catch (RuntimeException e) {
			String[] d = DEFAULT_FIX.split(",");
			return new BDLocation(Double.parseDouble(d[0]), Double.parseDouble(d[1]), d[2]);
		}
	}
}
