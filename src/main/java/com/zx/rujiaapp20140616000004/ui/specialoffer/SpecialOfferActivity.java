/*
 * The top-level special offers screen titles the shared header with the activity title. On a fresh
 * start it places a SpecialOfferListFragment in the base content area.
 */
package com.zx.rujiaapp20140616000004.ui.specialoffer;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

public class SpecialOfferActivity extends BaseMainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setupHeader();

		addContentFragment(savedInstanceState);
	}

	private void setupHeader() {
		headerText.setText(getTitle());
	}

	private void addContentFragment(Bundle savedInstanceState) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		if (contentLayout != null) {
			// After recreation the fragment manager restores the existing fragment, so adding it
			// again would stack a duplicate.
			if (savedInstanceState == null) {
				ft.add(R.id.base_contentLayout, new SpecialOfferListFragment());
				ft.commit();
			}
		}
	}
}
