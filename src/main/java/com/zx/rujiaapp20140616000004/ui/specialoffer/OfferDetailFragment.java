/*
 * Shows one special offer. The Offers object passed under "offer" fills the title, the text and a
 * one-image slider. A detail request by the offer's id then replaces the slider images and reveals
 * the booking and call buttons. A subclass must assign the view fields and call populateViews once
 * the view exists. The request callback stores imgUrls and detail, then reports through a(true) or
 * a(false, ...), which updates the screen.
 */
package com.zx.rujiaapp20140616000004.ui.specialoffer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beanu.arad.base.d;
import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.DetailContent;
import com.zx.rujiaapp20140616000004.entity.ImgUrl;
import com.zx.rujiaapp20140616000004.entity.Offers;
import com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookActivity;
import com.zx.rujiaapp20140616000004.ui.member.MemberLoginActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ApiException;
import unnamed.ApiCallback;
import unnamed.ImageSlideAdapter;
import unnamed.JsonHelper;
import unnamed.ApiParams;
import unnamed.ResponseParser;
import unnamed.ToastUtils;

public class OfferDetailFragment extends Fragment implements d {

	/**
	 * The view fields are package-private so a subclass can assign them; they stay null until it
	 * does.
	 */
	JazzyViewPager viewPager;

	TextView titleView;

	TextView contentView;

	LinearLayout bookLayout;

	Button bookButton;

	Button callButton;

	private ImageSlideAdapter adapter;

	private Offers offer;

	/**
	 * Set by the detail callback and read later by a(true) and the booking click; null until a
	 * response parses.
	 */
	List<ImgUrl> imgUrls;
	DetailContent detail;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Expects an Offers object under "offer"; populateViews uses it without a null check.
		offer = (Offers) getArguments().getSerializable("offer");
	}

	void populateViews() {

		// Until detail arrives, the slider shows only the offer's own image and booking stays
		// hidden; a() then shows the detail's images.
		List<ImgUrl> urls = new ArrayList<ImgUrl>();
		urls.add(new ImgUrl("", offer.getImgPath()));

		adapter = new ImageSlideAdapter(getChildFragmentManager(), viewPager,
				urls);

		viewPager.setAdapter(adapter);
		titleView.setText(offer.getName());
		contentView.setText(offer.getDescription());
		bookLayout.setVisibility(View.GONE);

		// The request starts only after the views are bound, because the callback's a() writes to
		// them.
		loadDetail(offer.getId());
	}

	void loadDetail(String offerId) {

		ApiParams params = new ApiParams();
		params.put("act", "promotionsActivityDetail");
		params.put("subsiteCode", AppContext.getInstance().subsiteCode);
		params.put("preferentialId", offerId);

		com.beanu.arad.a.c.b(AppConstants.API_URL, params,
				new ApiCallback<String>() {

					@Override
					public void onSuccess(String result) {
						try {
							// An ApiException is reported as a(false, message); JSON and IO errors
							// are printed and reported as a(false).
							JsonNode data = ResponseParser.parse(result);
							// Jackson's findValue returns the first field with this name anywhere
							// in the tree, so the keys need not be at the top level.
							imgUrls = JsonHelper.toObject(
									data.findValue("imgUrls"),
									new TypeReference<ArrayList<ImgUrl>>() {
									});
							detail = JsonHelper.toObject(
									data.findValue("serviceDetail"),
									DetailContent.class);
							OfferDetailFragment.this.a(true);
						} catch (ApiException e) {
							OfferDetailFragment.this.a(false, e.getMessage());
						} catch (JsonProcessingException e) {
							e.printStackTrace();
							OfferDetailFragment.this.a(false);
						} catch (IOException e) {
							e.printStackTrace();
							OfferDetailFragment.this.a(false);
						}
					}

					@Override
					public void onFailure(Throwable error, int code, String msg) {
						OfferDetailFragment.this.a(false);
					}
				});
	}

	/**
	 * Always builds a DetailPageFragment, since this class binds no views itself; args must carry
	 * the "offer" entry that onCreate reads.
	 */
	public static OfferDetailFragment newInstance(Bundle args) {
		OfferDetailFragment fragment = new DetailPageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void a(Object... datas) {

		// Only the first argument, a Boolean, decides the outcome; with no arguments it counts as
		// failure.
		Boolean result = false;
		if (datas.length > 0)
			result = (Boolean) datas[0];

		if (result) {
			// The detail's images replace the placeholder slider.
			if (imgUrls != null && imgUrls.size() > 0) {
				adapter = new ImageSlideAdapter(getChildFragmentManager(), viewPager, imgUrls);
				viewPager.setAdapter(adapter);
			}
			// Booking and calling appear only when serviceDetail parsed to an object; otherwise
			// the row stays hidden as populateViews left it.
			if (detail != null) {

				bookLayout.setVisibility(View.VISIBLE);
				bookButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// With no logged-in user, a toast is shown and the login screen opens
						// instead of booking.
						if (AppContext.getInstance().initEntity.getUser() == null) {
							ToastUtils.show(getActivity(), "请登录后预定");

							Intent intent = new Intent(getActivity(),
									MemberLoginActivity.class);
							startActivity(intent);
							ActivityUtils.applyTransition(getActivity());
						} else {
							Intent intent = new Intent();
							intent.setClass(getActivity(),
									HotelBookActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("title", getResources().getString(
									R.string.ch_hotelbook_button_book));

							// Booking data comes from the detail, not the list offer; with two
							// images, imgurl is the first one's URL, and with none it is left out.
							bundle.putString("id", detail.getId());
							bundle.putString("name", detail.getName());
							bundle.putString("price", detail.getPricing());
							if (imgUrls != null && imgUrls.size() > 0)
								bundle.putString("imgurl",
										imgUrls.get(0).getUrl());
							intent.putExtra("flag", true);
							intent.putExtras(bundle);
							startActivity(intent);
							ActivityUtils.applyTransition(getActivity());
						}

					}
				});

				callButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Nothing happens until hotel info is loaded; ACTION_DIAL opens the dialer
						// with the number filled in but does not place the call.
						if (AppContext.getInstance().hotelInfo != null) {
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_DIAL);
							intent.setData(Uri.parse("tel:"
									+ AppContext.getInstance().hotelInfo.getEnterpriseInfo()
											.getPhone()));
							getActivity().startActivity(intent);
							ActivityUtils.applyTransition(getActivity());
						}

					}
				});
			}
		} else {
			// On any failure the booking row is hidden and the slider keeps the offer's own image.
			bookLayout.setVisibility(View.GONE);
		}
	}
}
