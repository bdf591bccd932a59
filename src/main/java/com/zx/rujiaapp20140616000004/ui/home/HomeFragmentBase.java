/*
 * Builds the home page. afterViews fills an image slider from the hotel images cached in
 * AppContext and links a page indicator to it. onButtonClick maps each of four button ids to its
 * screen and starts that screen. The view fields are bound by HomeFragment before either method
 * runs.
 */
package com.zx.rujiaapp20140616000004.ui.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.viewpagerindicator.CirclePageIndicator;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.HotelInfo;
import com.zx.rujiaapp20140616000004.entity.ImgUrl;
import com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookActivity;
import com.zx.rujiaapp20140616000004.ui.hotelinfo.HotelInfoActivity;
import com.zx.rujiaapp20140616000004.ui.serveinfo.ServeInfoActivity;
import com.zx.rujiaapp20140616000004.ui.specialoffer.SpecialOfferActivity;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ImageSlideAdapter;
import unnamed.ViewPagerUtils;

/**
 * Home page: a slider of the hotel's images and four buttons. HomeFragment binds the views.
 */
public class HomeFragmentBase extends Fragment {

	/**
	 * These stay null until bound, and afterViews dereferences viewPager and pageIndicator
	 * directly.
	 */
	Button hotelInfoButton;
	CirclePageIndicator pageIndicator;
	JazzyViewPager viewPager;
	Button specialOffersButton;
	Button reservationButton;
	Button serveInfoButton;

	private ImageSlideAdapter adapter;

	/**
	 * Fills the slider with the hotel's images; the views must be bound first.
	 */
	void afterViews() {
		HotelInfo hotelInfo = AppContext.getInstance().hotelInfo;
		// With no cached hotel info, a null list goes to the adapter unchanged.
		List<ImgUrl> images = hotelInfo == null ? null : hotelInfo.getEnterpriseImgList();
		adapter = new ImageSlideAdapter(getChildFragmentManager(), viewPager, images);
		// The pager is configured before it receives its adapter.
		ViewPagerUtils.initViewPager(viewPager, getActivity());
		viewPager.setAdapter(adapter);
		// The indicator needs the pager's adapter in place.
		pageIndicator.setViewPager(viewPager);
	}

	/**
	 * Opens the screen of the clicked button.
	 */
	void onButtonClick(View v) {
		Intent intent = new Intent();
		// The id is matched against the four button resources. For example, a click on
		// homepage_btn_reservation opens HotelBookActivity.
		switch (v.getId()) {
		case R.id.homepage_btn_hotel_info:
			intent.setClass(getActivity(), HotelInfoActivity.class);
			break;
		case R.id.homepage_btn_specialoffers:
			intent.setClass(getActivity(), SpecialOfferActivity.class);
			break;
		case R.id.homepage_btn_reservation:
			intent.setClass(getActivity(), HotelBookActivity.class);
			break;
		case R.id.homepage_btn__serve_info:
			intent.setClass(getActivity(), ServeInfoActivity.class);
			break;
		default:
			// An unknown id returns before startActivity, because the Intent would have no target
			// class, and so also skips the transition.
			return;
		}
		startActivity(intent);
		// Reached only after a screen has been started.
		ActivityUtils.applyTransition(getActivity());
	}
}
