/*
 * Shows one image and a caption taken from the fragment's arguments, using the detail_page_2
 * layout. onCreateView keeps any view the parent returns and otherwise inflates the layout into
 * rootView. onViewCreated then finds the text and pager views through findView and calls showImage
 * from SingleImageFragment, which reads the same arguments.
 */
package com.zx.rujiaapp20140616000004.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.R;

/**
 * 传参数的
 *
 */
public final class ArgsDetailFragment extends SingleImageFragment {

	private View rootView;

	private void prepare(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void bindViews() {
		describeText = (TextView) findView(R.id.txt_main);
		viewPager = (JazzyViewPager) findView(R.id.webslider);
		showImage();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// The parent returns null here, so the layout is inflated; findView depends on rootView
		// being set before onViewCreated runs.
		if (rootView == null) {
			rootView = inflater
					.inflate(R.layout.detail_page_2, container, false);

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
		return rootView == null ? null : rootView.findViewById(id);
	}
}
