package com.zx.rujiaapp20140616000004.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.ui.hotelinfo.ImageViewActivity;

import unnamed.ActivityUtils;

public class ImageFragment extends Fragment {

	NetworkImageView image;
	private String url;
	private String imagePath;

	/**
	 * This always returns a PagerImageFragment. imagePath goes into the arguments, which the system
	 * keeps when it re-creates the page.
	 */
	public static ImageFragment newInstance(String imagePath) {
		ImageFragment fragment = new PagerImageFragment();
		Bundle args = new Bundle();
		args.putString("imagePath", imagePath);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The url is AppConstants.baseUrl with imagePath appended directly.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imagePath = getArguments().getString("imagePath");
		url = AppConstants.baseUrl + imagePath;
	}

	/**
	 * image must be bound before this is called. A tap on it opens the image in ImageViewActivity.
	 */
	public void loadImage() {
		image.setImageUrl(url, com.beanu.arad.a.d.a);
		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), ImageViewActivity.class)
						.putExtra("url", imagePath));
				ActivityUtils.applyTransition(getActivity());
			}
		});
	}
}
