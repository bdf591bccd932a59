/*
 * Supplies the view for the member order detail screen and wires it into OrderDetailFragment. The
 * member_order_detail_fragment layout is inflated only when the parent's onCreateView returns
 * null, and either way the view becomes rootView. After the view exists, initViews assigns the
 * status, order number, price and item-list widgets and then calls bindOrderItem, which writes to
 * all four of them at once.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.widget.LinearLayoutForListView;

public final class MemberOrderDetailFragment extends OrderDetailFragment {

	private void prepare(Bundle bundle) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		statusText = (TextView) findView(R.id.order_item_order_state);
		orderNumText = (TextView) findView(R.id.order_item_title);
		orderItemList = (LinearLayoutForListView) findView(R.id.member_order_detail_list);
		priceText = (TextView) findView(R.id.order_item_order_price);
		bindOrderItem();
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

		rootView = inflater.inflate(R.layout.member_order_detail_fragment, container,
				false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initViews();
	}

	/**
	 * Lookups return null before onCreateView has set rootView.
	 */
	public View findView(int res) {
		return rootView == null ? null : rootView.findViewById(res);
	}

}
