/*
 * Shows one member order. The header comes from the OrderItem passed in the arguments under
 * "item", and the line items are fetched with act myOrderDetail. bindOrderItem builds the adapter
 * over orderDetails, which is null at first, fills the header, and starts loadOrderDetail only
 * when no details are held yet. The callback parses the myOrderDetail node into orderDetails and
 * reports through a(...): true on success, or false with a message on an API, parse, IO or
 * transport failure.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.OrderDetail;
import com.zx.rujiaapp20140616000004.entity.OrderItem;
import com.zx.rujiaapp20140616000004.ui.widget.LinearLayoutForListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiException;
import unnamed.JsonHelper;
import unnamed.ResponseParser;
import unnamed.OrderDetailAdapter;
import unnamed.ApiParams;
import unnamed.ToastUtils;

/**
 * 会员订单详情的Fragment
 */
public class OrderDetailFragment extends Fragment implements com.beanu.arad.base.d {

	LinearLayoutForListView orderItemList;
	
	TextView orderNumText;
	
	TextView priceText;
	
	TextView statusText;
	
	
	/**
	 * Stays null until the first successful load, and a null here is what makes bindOrderItem
	 * request the details.
	 */
	List<OrderDetail> orderDetails;
	
	private OrderDetailAdapter adapter;

	// 将数据与视图绑定
	void bindOrderItem(){
		
		adapter = new OrderDetailAdapter(getActivity(), orderDetails);
		orderItemList.setAdapter(adapter);
		
		//信息绑定
		OrderItem orderItem = (OrderItem) getArguments().getSerializable("item");
		// The header needs the arguments to hold an OrderItem under "item"; if that key is absent,
		// getSerializable gives null and these calls fail.
		orderNumText.setText("订单号：" + orderItem.getOrderNum());
		statusText.setText(orderItem.getStatus());
		priceText.setText("￥" + orderItem.getTotalPrice());
		
		//加载数据
		if(orderDetails == null){
			loadOrderDetail(orderItem.getId());
		}
	}
	
	
	// 获取订单详情
	void loadOrderDetail(String orderId) {
		ApiParams apiParams = new ApiParams();
		apiParams.put("act", "myOrderDetail");
		apiParams.put("subsiteCode", AppContext.getInstance().subsiteCode);

		apiParams.put("id", orderId);
	
		com.beanu.arad.a.c.b(AppConstants.API_URL, apiParams,
				new ApiCallback<String>() {

					@Override
					public void onSuccess(String content) {
						try {
							JsonNode root = ResponseParser.parse(content);
							// Jackson's findValue searches the whole response tree and returns the
							// first field named myOrderDetail.
							orderDetails = JsonHelper.toObject(root.findValue("myOrderDetail"),
									new TypeReference<ArrayList<OrderDetail>>() {});
							OrderDetailFragment.this.a(true);
						} catch (ApiException e) {
							OrderDetailFragment.this.a(false, e.getMessage());
						} catch (JsonProcessingException e) {
							e.printStackTrace();
							OrderDetailFragment.this.a(false, e.getMessage());
						} catch (IOException e) {
							e.printStackTrace();
							OrderDetailFragment.this.a(false, e.getMessage());
						}
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						OrderDetailFragment.this.a(false, strMsg);
					}
				});
	}

	
	@Override
	public void a(Object... datas) {
		// datas[0] is the success flag and datas[1] an optional error message. An empty call
		// counts as failure, and a failure without a message shows nothing.
		boolean success = datas.length > 0 ? (boolean) datas[0] : false;
		if (success) {
			adapter.setData(orderDetails);
			adapter.notifyDataSetChanged();
			
			orderItemList.setAdapter(adapter);
		} else {
			if (datas.length > 1) {
				String msg = (String) datas[1];
				ToastUtils.show(getActivity(), msg);
			}
		}
		
	}
}
