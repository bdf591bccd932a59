/*
 * Lists the logged-in member's orders and opens a detail screen for the one tapped. bindOrderList
 * builds the adapter over orders, which is null until the first load, hooks up item clicks, and
 * requests the list with act myOrderList for the current user id. The callback parses the
 * orderList node into orders and reports to a(...), which refreshes the adapter on success or
 * shows a toast with the message on failure. The tapped OrderItem is passed to
 * MemberOrderDetailActivity in a bundle under "item", the key OrderDetailFragment reads.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.OrderItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiException;
import unnamed.JsonHelper;
import unnamed.ResponseParser;
import unnamed.OrderListAdapter;
import unnamed.ApiParams;
import unnamed.ToastUtils;

/**
 * 会员订单列表的Fragment
 */
public class OrderListFragment extends Fragment implements com.beanu.arad.base.d {

	ListView orderListView;
	
	/**
	 * Replaced as a whole by each successful load and read by position in the click handler.
	 */
	List<OrderItem> orders;
	private OrderListAdapter adapter;

	// 将数据与视图绑定
	void bindOrderList() {

		adapter = new OrderListAdapter(getActivity(), orders);
		orderListView.setDivider(null);
		orderListView.setAdapter(adapter);
		
		orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				Intent intent = new Intent(getActivity(), MemberOrderDetailActivity.class);
				Bundle bundle = new Bundle();
				// The click position indexes orders directly, so it matches the rows only because
				// the adapter was last given this same list through setData.
				bundle.putSerializable("item", orders.get(position));
				intent.putExtras(bundle);
				startActivity(intent);
				
			}
		});

		// Requires a logged-in user, since initEntity and its user are read here. Every bind
		// requests the list again.
		loadOrderList(AppContext.getInstance().initEntity.getUser().getId());
	}

	// 获取订单列表
	void loadOrderList(String userId) {
		ApiParams apiParams = new ApiParams();
		apiParams.put("act", "myOrderList");
		apiParams.put("subsiteCode", AppContext.getInstance().subsiteCode);

		apiParams.put("id", userId);

		com.beanu.arad.a.c.b(AppConstants.API_URL, apiParams,
				new ApiCallback<String>() {

					@Override
					public void onSuccess(String content) {
						try {
							JsonNode root = ResponseParser.parse(content);
							orders = JsonHelper.toObject(root.findValue("orderList"),
									new TypeReference<ArrayList<OrderItem>>() {});
							OrderListFragment.this.a(true);
						} catch (ApiException e) {
							OrderListFragment.this.a(false, e.getMessage());
						} catch (JsonProcessingException e) {
							e.printStackTrace();
							OrderListFragment.this.a(false, e.getMessage());
						} catch (IOException e) {
							e.printStackTrace();
							OrderListFragment.this.a(false, e.getMessage());
						}
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						OrderListFragment.this.a(false, strMsg);
					}
				});
	}

	
	@Override
	public void a(Object... datas) {
		// datas[0] carries the success flag and datas[1] an optional message. An empty call counts
		// as failure, and a failure without a message stays silent.
		boolean success = datas.length > 0 ? (boolean) datas[0] : false;
		if (success) {

			// The adapter gets the list again on every success because each parse assigns a new
			// list object to orders.
			adapter.setData(orders);
			adapter.notifyDataSetChanged();
		} else {
			if (datas.length > 1) {
				String msg = (String) datas[1];
				ToastUtils.show(getActivity(), msg);
			}
		}
	}
}
