/*
 * Hosts the About Us screen. It shows the activity title in the header and, on first creation
 * only, places an AboutUsFragment in the base content layout. headerText and contentLayout come
 * from BaseMainActivity, so super.onCreate must run first.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

public class AboutUsActivity extends BaseMainActivity {

	com.beanu.arad.base.a callback = new AboutUsActivityCallback(
			this);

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
			// A recreated activity gets its earlier fragment back from the fragment manager, so
			// adding again would stack a second copy.
			if (savedInstanceState == null) {
				AboutUsFragment fragment = new AboutUsFragment();
				ft.add(R.id.base_contentLayout, fragment);
				ft.commit();
			}
		}
	}
}
