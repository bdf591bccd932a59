// Stand-in for the arad framework's device facts. A device stand-in: the telephony values are
// plain placeholders; the model and the app's version are read from the system. Never throws.
package com.beanu.arad.a.a;

import android.os.Build;

import com.beanu.arad.Arad;

/**
 * Device and app facts.
 */
public class a_3 {

	/** IMSI (placeholder). */
	public static String a() {
		return "000000000000000";
	}

	/** Phone type: the device model. */
	public static String b() {
		return Build.MODEL == null ? "" : Build.MODEL;
	}

	/** The app's versionName from the package manager; "0" when it cannot be read. */
	public static String c() {
		try {
			String name = Arad.app.getPackageManager()
					.getPackageInfo(Arad.app.getPackageName(), 0).versionName;
			return name == null ? "0" : name;
		} catch (Exception e) {
			return "0";
		}
	}

	/** IMEI (placeholder). */
	public static String d() {
		return "000000000000000";
	}

	/** Phone number (placeholder). */
	public static String e() {
		return "00000000000";
	}
}
