/*
 * Shows the hotel's image slides and turns taps on its menu buttons into activity launches.
 * initImagePager builds an ImageSlideAdapter from the enterprise image list in AppContext,
 * prepares the pager through ViewPagerUtils, then attaches the adapter; imagePager must already be
 * assigned. onButtonClick chooses the target activity by view id. For the detail pages it also
 * fills the "img" and "describe" extras from AppContext's enterprise info along with a resource
 * title. Every path then adds "title", starts the activity and applies
 * ActivityUtils.applyTransition.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.about.AboutUsActivity;
import com.zx.rujiaapp20140616000004.ui.base.DetailActivity_2;

import unnamed.ActivityUtils;
import unnamed.ImageSlideAdapter;
import unnamed.ViewPagerUtils;

/**
 * Hotel information with an image pager and menu buttons
 */
public class HotelInfoFragment extends Fragment {

	/**
	 * Package-private and read by initImagePager, so it must be assigned before that method is
	 * called.
	 */
	JazzyViewPager imagePager;

	private ImageSlideAdapter imageAdapter;

	void initImagePager() {
		imageAdapter = new ImageSlideAdapter(getActivity().getSupportFragmentManager(), imagePager,
				AppContext.getInstance().hotelInfo.getEnterpriseImgList());
		ViewPagerUtils.initViewPager(imagePager, getActivity());
		imagePager.setAdapter(imageAdapter);
	}

	/**
	 * 按钮点击
	 */
	void onButtonClick(View v) {
		Intent intent = new Intent();
		Bundle data = new Bundle();
		// The title defaults to empty, so the transportation and around branches still send a
		// "title" extra, with an empty value.
		String title = "";

		switch (v.getId()) {
		case R.id.hotelinfo_btn_overview:
			// The overview, plan and location buttons all open DetailActivity_2 and differ only in
			// the title and in which image and description fields they send.
			intent.setClass(getActivity(), DetailActivity_2.class);
			title = getActivity().getResources().getString(
					R.string.ch_title_overview);
			data.putString("img", AppContext.getInstance().hotelInfo
					.getEnterpriseInfo().getOverallDescriptionImg());
			data.putString("describe", AppContext.getInstance().hotelInfo
					.getEnterpriseInfo().getOverallDescription());
			break;
		case R.id.hotelinfo_btn_hotelplan:
			intent.setClass(getActivity(), DetailActivity_2.class);
			title = getActivity().getResources().getString(
					R.string.ch_title_hotelplans);
			data.putString("img", AppContext.getInstance().hotelInfo
					.getEnterpriseInfo().getFlatMapImg());
			// The hotel plan has no description text, so an empty string is sent in place of the
			// extra.
			data.putString("describe", "");
			break;
		case R.id.hotelinfo_btn_location:
			intent.setClass(getActivity(), DetailActivity_2.class);
			title = getActivity().getResources()
					.getString(R.string.ch_title_location);
			data.putString("img", AppContext.getInstance().hotelInfo
					.getEnterpriseInfo().getLocationDescriptionImg());
			data.putString("describe", AppContext.getInstance().hotelInfo
					.getEnterpriseInfo().getLocationDescription());
			break;
		case R.id.hotelinfo_btn_transportation:
			// The transportation and around screens get no image or description extras; they read
			// map data themselves.
			intent.setClass(getActivity(), TransActivity.class);
			break;
		case R.id.hotelinfo_btn_around:
			intent.setClass(getActivity(), AroundActivity.class);
			break;
		case R.id.hotelinfo_btn_about:
			intent.setClass(getActivity(), AboutUsActivity.class);
			title = getActivity().getResources()
					.getString(R.string.ch_title_about);
			data.putString("img", AppContext.getInstance().hotelInfo
					.getEnterpriseInfo().getLocationDescriptionImg());
			data.putString("describe", AppContext.getInstance().hotelInfo
					.getEnterpriseInfo().getLocationDescription());
			break;
		}

		// Added after the switch so that every branch passes a title.
		data.putString("title", title);
		intent.putExtras(data);
		getActivity().startActivity(intent);
		ActivityUtils.applyTransition(getActivity());
	}

}
