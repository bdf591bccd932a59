// Stand-in for the arad framework's image helper: a Volley ImageLoader with a small
// in-memory cache, and loading of a URL into an ImageView.
package com.beanu.arad.a;

import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Image loading.
 */
public class d {

	/** The shared loader (also for NetworkImageView); set up by Arad.init. */
	public static ImageLoader a;

	/** Called by Arad.init: builds the loader on the queue, with an LRU cache of 1/8 of the heap. */
	public static void init(RequestQueue queue) {
		int size = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
		final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(size) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
		a = new ImageLoader(queue, new ImageLoader.ImageCache() {
			@Override
			public Bitmap getBitmap(String url) {
				return cache.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				cache.put(url, bitmap);
			}
		});
	}

	/** Loads url into view. Main thread only. */
	public static void a(String url, ImageView view) {
		a(url, view, 0);
	}

	/** Loads url into view, showing defaultResId while loading and on failure (0: none). */
	public static void a(String url, ImageView view, int defaultResId) {
		a.get(url, ImageLoader.getImageListener(view, defaultResId, defaultResId));
	}
}
