/*
 * Hosts one offer's detail page. It sets a fixed header title and adds a detail fragment whose
 * arguments are this activity's intent extras, which carry the offer chosen in the list.
 */
package com.zx.rujiaapp20140616000004.ui.specialoffer;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

public class SpecialOfferDetailActivity extends BaseMainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setupHeader();

		addContentFragment(savedInstanceState);
	}

	private void setupHeader() {
		setTitle("优惠信息");
		headerText.setText("优惠信息");
	}

	private void addContentFragment(Bundle savedInstanceState) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		if (contentLayout != null) {
			// Added only on first creation; getExtras is passed through unchanged as the
			// fragment's arguments.
			if (savedInstanceState == null) {
				ft.add(R.id.base_contentLayout,
						OfferDetailFragment.newInstance(getIntent()
								.getExtras()));
				ft.commit();
			}
		}
	}
}
