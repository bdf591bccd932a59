/*
 * Hosts the privacy statement. The activity title goes into the header inherited from
 * BaseMainActivity, and on first creation a PrivateStatementFragment is added to the base content
 * layout.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

public class PrivateStatementActivity extends BaseMainActivity {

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

		// Nothing is added when contentLayout is null or when there is saved state, because a
		// restored activity gets back its earlier fragment.
		if (contentLayout != null) {
			if (savedInstanceState == null) {
				PrivateStatementFragment privacy = new PrivateStatementFragment();
				ft.add(R.id.base_contentLayout, privacy);
				ft.commit();
			}
		}
	}

}
