/*
 * Hosts the feedback screen. It shows the activity title in the header from BaseMainActivity and,
 * only when not restoring saved state, adds a SuggestionFragment to the base content layout.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

public class SuggestionActivity extends BaseMainActivity {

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
			// Skipping the add on recreation avoids a second fragment on top of the one the
			// fragment manager restores.
			if (savedInstanceState == null) {
				SuggestionFragment fragment = new SuggestionFragment();
				ft.add(R.id.base_contentLayout, fragment);
				ft.commit();
			}
		}
	}
}
