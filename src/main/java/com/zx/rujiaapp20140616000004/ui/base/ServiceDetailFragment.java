/*
 * Loads and shows a single service's detail. newInstance stores the service id in the arguments
 * and returns a DetailPageFragment, which owns the layout and binds the view fields declared here.
 * onCreate asks a DetailPresenter to load the detail, and the presenter reports back through a().
 * On success the detail is read from the presenter, and showDetail fills the image pager, texts
 * and prices. onButtonClick handles booking and calling.
 */
package com.zx.rujiaapp20140616000004.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beanu.arad.base.d;
import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.Detail;
import com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookActivity;
import com.zx.rujiaapp20140616000004.ui.member.MemberLoginActivity;
import com.zx.rujiaapp20140616000004.AppContext;

import unnamed.ActivityUtils;
import unnamed.ToastUtils;
import unnamed.DetailPresenter;
import unnamed.ImageSlideAdapter;

public class ServiceDetailFragment extends Fragment implements d {

	JazzyViewPager viewPager;
	TextView priceText, pricingText, nameText, descriptionText;
	Button bookButton;
	Button callButton;

	private ImageSlideAdapter pagerAdapter;
	private String serviceId;
	private DetailPresenter presenter;
	private Detail detail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// serviceId comes from the arguments that newInstance sets, which the system keeps when it
		// re-creates the fragment. The load result arrives through a().
		serviceId = getArguments().getString("serviceId");
		presenter = new DetailPresenter(this, getActivity(), serviceId);
		// 加载数据
		presenter.loadDetail();
	}

	private void showDetail() {
		if (detail != null) {
			pagerAdapter = new ImageSlideAdapter(getChildFragmentManager(),
					viewPager, detail.getImgUrls());
			viewPager.setAdapter(pagerAdapter);
			descriptionText.setText(detail.getServiceDetail()
					.getTextDescription());
			nameText.setText(detail.getServiceDetail().getName());
			priceText.setText("￥" + detail.getServiceDetail().getPrice());
			pricingText.setText("￥" + detail.getServiceDetail().getPricing());
			// When price and pricing parse to the same number, the separate price line is hidden
			// so only pricing shows; for example "88" and "88.0" both give 88.0 and hide it. If
			// either value fails to parse, the exception is swallowed and both lines stay visible.
			try {
				if (Double.parseDouble(detail.getServiceDetail()
						.getPrice()) == Double
						.parseDouble(detail.getServiceDetail().getPricing())) {
					priceText.setVisibility(View.GONE);
				}
			} catch (Exception e) {

			}
		} else {
			// Reached when a success result carries no detail; the pager and texts are left as
			// they were.
			bookButton.setVisibility(View.GONE);
			callButton.setVisibility(View.GONE);
		}
	}

	public static ServiceDetailFragment newInstance(String serviceId) {
		ServiceDetailFragment fragment = new DetailPageFragment();
		Bundle args = new Bundle();
		args.putString("serviceId", serviceId);
		fragment.setArguments(args);
		return fragment;
	}

	void onButtonClick(View v) {
		switch (v.getId()) {
		case R.id.btn_book:
			// With a null user, the tap shows a toast, goes to the login screen and stops, so no
			// booking screen is opened.
			if (AppContext.getInstance().initEntity.getUser() == null) {
				ToastUtils.show(
						getActivity(),
						"请登录后预定");
				Intent i = new Intent(getActivity(), MemberLoginActivity.class);
				startActivity(i);
				ActivityUtils.applyTransition(getActivity());
				break;
			}
			Intent intent = new Intent();
			intent.setClass(getActivity(), HotelBookActivity.class);
			Bundle b = new Bundle();
			b.putString("title", getResources().getString(R.string.ch_hotelbook_button_book));
			// Without a detail, the booking screen gets only the title and the flag. Otherwise the
			// first image url goes to it as imgurl, or an empty string when there are no images.
			if (detail != null) {
				b.putString("id", detail.getServiceDetail().getId());
				b.putString("name", detail.getServiceDetail().getName());
				b.putString("price", detail.getServiceDetail().getPricing());
				if (detail.getImgUrls() != null
						&& detail.getImgUrls().size() > 0) {
					b.putString("imgurl", detail.getImgUrls().get(0).getUrl());
				} else {
					b.putString("imgurl", ""); // 空图
				}
			}
			intent.putExtra("flag", true);
			intent.putExtras(b);
			getActivity().startActivity(intent);
			ActivityUtils.applyTransition(getActivity());
			break;
		case R.id.btn_call:
			Intent phoneintent = new Intent();
			phoneintent.setAction(Intent.ACTION_DIAL);

			// With no hotelInfo, the dial intent carries no number and the dialer opens empty.
			if (AppContext.getInstance().hotelInfo != null) {
				phoneintent.setData(Uri.parse("tel:"
						+ AppContext.getInstance().hotelInfo.getEnterpriseInfo().getPhone()));
			}

			getActivity().startActivity(phoneintent);
			ActivityUtils.applyTransition(getActivity());

			break;
		}
	}

	@Override
	public void a(Object... params) {
		// params[0] is the success flag. On failure, params[1] is the error message, which is
		// shown as a toast.
		Boolean result = (Boolean) params[0];
		if (!result) {
			String error = (String) params[1];
			ToastUtils.show(getActivity(), error);
		} else {
			detail = presenter.getDetail();
			showDetail();
		}
	}

}
