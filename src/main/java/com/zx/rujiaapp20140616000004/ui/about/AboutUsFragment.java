/*
 * Builds the About Us page. It inflates its own layout and keeps the root view for id lookups.
 * Once the view exists, it wires three section buttons to OverviewFragment.openSection and fills
 * the image slider. The order matters: onCreateView stores rootView, then onViewCreated runs
 * initViews, which needs rootView for findView.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.R;

public final class AboutUsFragment extends OverviewFragment {

	private View rootView;

	private void prepare(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// prepare does nothing and runs before super.onCreate.
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		// viewPager is the inherited field that loadOverviewImages reads, so it must be assigned
		// before that call at the end.
		viewPager = (JazzyViewPager) findView(R.id.webslider);

		View aboutus_contact = findView(R.id.aboutus_contact);
		// Each lookup is null-checked, so a layout lacking one of these ids leaves that section
		// unwired.
		if (aboutus_contact != null) {
			aboutus_contact.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openSection(v);
				}
			});
		}

		View aboutus_liability = findView(R.id.aboutus_liability);
		if (aboutus_liability != null) {
			aboutus_liability.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openSection(v);
				}
			});
		}

		View aboutus_suggestion = findView(R.id.aboutus_suggestion);
		if (aboutus_suggestion != null) {
			aboutus_suggestion.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openSection(v);
				}
			});
		}

		loadOverviewImages();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// OverviewFragment keeps Fragment's default onCreateView, which returns null, so
		// aboutus_fragment is inflated here.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null)
			rootView = inflater.inflate(R.layout.aboutus_fragment, container,
					false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}

	public View findView(int id) {
		// Returns null until onCreateView has stored the root view.
		return rootView == null ? null : rootView.findViewById(id);
	}

}
