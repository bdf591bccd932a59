/*
 * Shows one page of the image pager and is created through ImageFragment.newInstance. It inflates
 * item_pager_image into rootView when the parent gives no view. onViewCreated then binds the
 * NetworkImageView into the parent's image field and starts the load, whose url the parent built
 * in onCreate.
 */
package com.zx.rujiaapp20140616000004.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.zx.rujiaapp20140616000004.R;

public final class PagerImageFragment extends ImageFragment {

	private View rootView;

	private void prepare(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void bindViews() {
		image = (NetworkImageView) findView(R.id.image);
		// Loading waits until image is assigned here; the url was already read in onCreate.
		loadImage();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.item_pager_image, container,
					false);

		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViews();
	}

	// ---------------------- convenience method ---------------------

	public View findView(int id) {
		// Returns null before onCreateView has set rootView, so views can only be found from
		// onViewCreated on.
		return rootView == null ? null : rootView.findViewById(id);
	}
}
