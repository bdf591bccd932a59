/*
 * Shows one offer's detail page. It inflates detail_page when the base fragment returns no view.
 * It then binds the slider, title, content, booking row and buttons into the parent's fields and
 * calls populateViews. findView returns null until onCreateView has stored rootView, so binding
 * must wait for onViewCreated.
 */
package com.zx.rujiaapp20140616000004.ui.specialoffer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.R;

public final class DetailPageFragment extends OfferDetailFragment {

	private void prepare(Bundle savedInstanceState) {
	}

	private View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void bindViews() {
		this.bookButton = (Button) this.findView(R.id.btn_book);
		this.viewPager = (JazzyViewPager) this.findView(R.id.webslider);
		this.bookLayout = (LinearLayout) this.findView(R.id.layout_book);
		this.callButton = (Button) this.findView(R.id.btn_call);
		this.contentView = (TextView) this.findView(R.id.txt_main);
		this.titleView = (TextView) this.findView(R.id.txt_title);

		// populateViews reads every field assigned above, so it has to run after all of them are
		// set.
		this.populateViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The base Fragment may return null here; only then is the layout inflated, unattached,
		// because the container attaches it.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.detail_page, container, false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.bindViews();
	}

	public View findView(int id) {
		return rootView == null ? null : rootView.findViewById(id);
	}
}
