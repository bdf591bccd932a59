/*
 * Shows the enterprise logo on the share screen through EnterpriseLogoFragment's loading.
 * onCreateView keeps the parent's view when it returns one, otherwise it inflates share_activity,
 * and stores the result in rootView. After the view is created, initViews assigns logoView from
 * share_image and calls loadLogo, which needs logoView set and the hotel info already available.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.rujiaapp20140616000004.R;

public final class ShareActivityFragment extends EnterpriseLogoFragment {

	private void prepare(Bundle bundle) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		logoView = (ImageView) findView(R.id.share_image);
		loadLogo();
	}

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View superView = super.onCreateView(inflater, container,
				savedInstanceState);
		if (null != superView) {
			rootView = superView;
			return rootView;
		}

		rootView = inflater.inflate(R.layout.share_activity, container,
				false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initViews();
	}

	/**
	 * Returns null until rootView is set.
	 */
	public View findView(int res) {
		return rootView == null ? null : rootView.findViewById(res);
	}

}
