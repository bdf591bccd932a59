/*
 * Binds the offer list screen. It inflates specialoffers_page when the base fragment returns no
 * view. In onViewCreated it finds the list into the parent's listView field and calls setupList,
 * which needs that field. findView returns null until onCreateView has stored rootView.
 */
package com.zx.rujiaapp20140616000004.ui.specialoffer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zx.rujiaapp20140616000004.R;

public final class SpecialOfferListFragment extends OfferListFragment {

	private void prepare(Bundle savedInstanceState) {
	}

	private View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// prepare is empty, so onCreate only hands on to the parent.
		this.prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void bindViews() {
		this.listView = (ListView) this.findView(R.id.specialoffer_listview);
		this.setupList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.specialoffers_page, container,
					false);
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
