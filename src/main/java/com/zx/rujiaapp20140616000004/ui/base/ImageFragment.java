package com.zx.rujiaapp20140616000004.ui.base;

import android.support.v4.app.Fragment;

import com.android.volley.toolbox.NetworkImageView;
import com.zx.rujiaapp20140616000004.base.AppConstants;

public class ImageFragment extends Fragment {

	NetworkImageView image;
	private String url;

	/**
	 * This always returns a PagerImageFragment. The url is AppConstants.baseUrl with imagePath
	 * appended directly.
	 */
	public static ImageFragment newInstance(String imagePath) {
		ImageFragment fragment = new PagerImageFragment();
		fragment.url = AppConstants.baseUrl + imagePath;
		return fragment;
	}

	/**
	 * image must be bound before this is called.
	 */
	public void loadImage() {
		image.setImageUrl(url, com.beanu.arad.a.d.a);
	}
}
