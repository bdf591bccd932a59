/*
 * Hosts an image-and-caption page. The intent's title goes to the header, and the whole extras
 * bundle becomes the arguments of a new ArgsDetailFragment in contentLayout, which reads its img
 * and describe keys.
 */
package com.zx.rujiaapp20140616000004.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;

/**
 *   传一些参数的
 *
 */
public class DetailActivity_2 extends BaseMainActivity {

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
		headerText.setText(title);
	}

	private void addFragment(Bundle savedInstanceState) {
		FragmentTransaction t = getSupportFragmentManager().beginTransaction();

		if (contentLayout != null) {
			if (savedInstanceState == null) {
				ArgsDetailFragment fragment = new ArgsDetailFragment();
				// Passing the extras as arguments lets the fragment get them back after it is
				// re-created.
				fragment.setArguments(getIntent().getExtras());
				t.add(R.id.base_contentLayout, fragment);
				t.commit();
			}
		}
	}
}
