// Stand-in for the arad framework's set-up entry: keeps the application, the Volley queue
// and the image loader that the helpers in com.beanu.arad.a use.
package com.beanu.arad;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Framework set-up, called once from the application's onCreate.
 */
public class Arad {

	/** The application; set by {@link #init(Application)}. */
	public static Application app;
	/** The Volley queue behind HTTP and images; set by {@link #init(Application)}. */
	public static RequestQueue queue;

	/**
	 * Sets up the Volley queue, the image loader and the settings store.
	 */
	public static void init(Application application) {
		app = application;
		queue = Volley.newRequestQueue(application);
		com.beanu.arad.a.d.init(queue);
	}
}
