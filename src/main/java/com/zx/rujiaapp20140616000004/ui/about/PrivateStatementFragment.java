/*
 * Inflates the statement layout. After the view exists, it binds the txt_main TextView as
 * policyText and fills it with the privacy policy.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;

public final class PrivateStatementFragment extends PrivacyFragment {
	private View rootView;

	private void prepare(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		// policyText must be assigned before showPrivacyPolicy, which writes to it.
		policyText = (TextView) findView(R.id.txt_main);
		showPrivacyPolicy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// PrivacyFragment keeps Fragment's default onCreateView, which returns null, so
		// statement_fragment is inflated here and kept for findView.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null)
			rootView = inflater.inflate(R.layout.statement_fragment, container,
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
