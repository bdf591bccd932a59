/*
 * Supplies the member order list layout for OrderListFragment. It keeps the parent's view if
 * onCreateView returns one, otherwise it inflates memberorderlist_fragment, and holds the result
 * in rootView. Once the view is created, the list view is looked up and bindOrderList runs, which
 * needs orderListView already set.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zx.rujiaapp20140616000004.R;

public final class MemberOrderListFragment extends OrderListFragment {

	private void prepare(Bundle bundle) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		orderListView = (ListView) findView(R.id.memberorderdetail_listview);
		bindOrderList();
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

		rootView = inflater.inflate(R.layout.memberorderlist_fragment, container,
				false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initViews();
	}

	/**
	 * Returns null while rootView is unset, which would leave orderListView null.
	 */
	public View findView(int res) {
		return rootView == null ? null : rootView.findViewById(res);
	}

}
