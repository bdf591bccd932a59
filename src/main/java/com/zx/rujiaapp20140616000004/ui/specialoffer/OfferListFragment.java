/*
 * Lists special offers. After a subclass assigns listView, setupList attaches the adapter and a
 * row-click handler, and fetches offers when none are held yet. The request callback stores the
 * parsed list in offers. It then reports through a(true), which hands the list to the adapter, or
 * a(false, message), which shows the message as a toast. Tapping a row opens the detail activity
 * with that offer under "offer".
 */
package com.zx.rujiaapp20140616000004.ui.specialoffer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beanu.arad.base.d;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.Offers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ApiException;
import unnamed.ApiCallback;
import unnamed.JsonHelper;
import unnamed.OfferListAdapter;
import unnamed.ApiParams;
import unnamed.ResponseParser;
import unnamed.ToastUtils;

public class OfferListFragment extends Fragment implements d {

	ListView listView;

	private OfferListAdapter adapter;
	List<Offers> offers;

	void setupList() {

		// On first setup offers is still null; the adapter gets real data later through setData in
		// a(true).
		adapter = new OfferListAdapter(getActivity(), offers);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(getActivity(),
						SpecialOfferDetailActivity.class);
				Bundle bundle = new Bundle();
				// The position indexes offers directly, so the adapter's rows must follow the
				// list's order.
				bundle.putSerializable("offer", offers.get(position));
				intent.putExtras(bundle);
				getActivity().startActivity(intent);
				ActivityUtils.applyTransition(getActivity());
			}
		});

		// When offers is already set, no new request is made, so a recreated view on the same
		// instance reuses the loaded list.
		if (offers == null)
			loadOffers();
	}

	void loadOffers() {

		ApiParams params = new ApiParams();
		params.put("act", "promotionsActivityList");
		params.put("subsiteCode", AppContext.getInstance().subsiteCode);

		com.beanu.arad.a.c.b(AppConstants.API_URL, params, new ApiCallback<String>() {

			@Override
			public void onSuccess(String result) {

				try {
					JsonNode root = ResponseParser.parse(result);
					offers = JsonHelper.toObject(
							root.findValue("promotionsActivityList"),
							new TypeReference<ArrayList<Offers>>() {
							});

					OfferListFragment.this.a(true);
				} catch (ApiException e) {
					OfferListFragment.this.a(false, e.getMessage());
				} catch (JsonProcessingException e) {
					e.printStackTrace();
					OfferListFragment.this.a(false);
				} catch (IOException e) {
					e.printStackTrace();
					OfferListFragment.this.a(false);
				}
			}

			@Override
			public void onFailure(Throwable error, int code, String msg) {
				OfferListFragment.this.a(false);
			}
		});
	}

	@Override
	public void a(Object... args) {

		Boolean result = false;
		if (args.length > 0)
			result = (Boolean) args[0];

		if (result) {
			adapter.setData(offers);
			adapter.notifyDataSetChanged();
		} else {
			try {
				// A failure reported as a(false) has no second element; the exception from reading
				// it is swallowed, so no toast appears.
				String msg = (String) args[1];
				ToastUtils.show(getActivity(), msg);
			} catch (Exception e) {
			}
		}
	}
}
