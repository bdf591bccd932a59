// Stand-in for the arad framework's settings helper: values on SharedPreferences, written
// through one editor and saved by a().
package com.beanu.arad.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.beanu.arad.Arad;

/**
 * Settings. Writes are kept until {@link #a()} commits them.
 */
public class e {

	private static SharedPreferences.Editor editor;
	/** The application whose settings the editor writes. */
	private static Context owner;

	private static SharedPreferences prefs() {
		return Arad.app.getSharedPreferences("arad_settings", Context.MODE_PRIVATE);
	}

	private static SharedPreferences.Editor editor() {
		if (editor == null || owner != Arad.app) {
			owner = Arad.app;
			editor = prefs().edit();
		}
		return editor;
	}

	public static void a(String key, String value) {
		editor().putString(key, value);
	}

	public static void a(String key, boolean value) {
		editor().putBoolean(key, value);
	}

	/** Saves the pending writes. */
	public static void a() {
		editor().commit();
	}

	public static String getString(String key, String def) {
		return prefs().getString(key, def);
	}

	public static boolean getBoolean(String key, boolean def) {
		return prefs().getBoolean(key, def);
	}
}
