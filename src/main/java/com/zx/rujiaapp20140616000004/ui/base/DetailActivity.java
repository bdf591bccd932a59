/*
 * Hosts a service detail page. It reads the title and service id from the intent extras, puts the
 * title in the header, and adds the fragment from ServiceDetailFragment.newInstance to
 * contentLayout.
 */
package com.zx.rujiaapp20140616000004.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;

public class DetailActivity extends BaseMainActivity {

	private String serviceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadExtras();
		addFragment(savedInstanceState);
	}

	private void loadExtras() {
		Bundle ext = getIntent().getExtras();
		String title = ext.getString("title");
		setTitle(title);
		serviceId = ext.getString("id");
		headerText.setText(title);
	}

	private void addFragment(Bundle savedInstanceState) {
		FragmentTransaction t = getSupportFragmentManager().beginTransaction();

		if (contentLayout != null) {
			// Adds the fragment only on a fresh start. After re-creation the fragment manager
			// restores the existing fragment, so adding it again would stack a second copy.
			if (savedInstanceState == null) {
				ServiceDetailFragment fragment = ServiceDetailFragment
						.newInstance(serviceId);
				t.add(R.id.base_contentLayout, fragment);
				t.commit();
			}
		}
	}
}
