/*
 * Hosts the contact page. It puts the activity title in the header inherited from BaseMainActivity
 * and, only on first creation, adds a ContactUsFragment to the base content layout.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

public class ContactUsActivity extends BaseMainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showTitle();

		addContentFragment(savedInstanceState);
	}

	private void showTitle() {
		headerText.setText(this.getTitle());
	}

	private void addContentFragment(Bundle savedInstanceState) {
		FragmentManager fm = this.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		if (contentLayout != null) {
			// A restored instance already holds its fragment, so the fragment is added only when
			// there is no saved state.
			if (savedInstanceState == null) {
				ContactUsFragment fragment = new ContactUsFragment();
				ft.add(R.id.base_contentLayout, fragment);
				ft.commit();
			}
		}
	}

}
