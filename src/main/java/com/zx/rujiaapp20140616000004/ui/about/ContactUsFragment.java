/*
 * Inflates the contact layout, binds its five TextViews to the fields of ContactInfoFragment, then
 * fills them from the enterprise info, all after the view is created.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;

public final class ContactUsFragment extends ContactInfoFragment {
	private View rootView;

	private void prepare(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		// All five fields must be set before showEnterpriseInfo, which writes into each of them.
		// website maps to the id web.
		fax = (TextView) findView(R.id.fax);
		phone = (TextView) findView(R.id.phone);
		email = (TextView) findView(R.id.email);
		address = (TextView) findView(R.id.address);
		website = (TextView) findView(R.id.web);
		
		showEnterpriseInfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The superclass chain ends in Fragment's default, which returns null, so contact_us_page
		// is inflated here and kept for findView.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null)
			rootView = inflater.inflate(R.layout.contact_us_page, container,
					false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}

	public View findView(int id) {
		return rootView == null ? null : rootView.findViewById(id);
	}

}
