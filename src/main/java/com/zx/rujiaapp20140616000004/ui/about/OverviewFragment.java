/*
 * Shared behaviour for the About Us page: a one-image slider and navigation to its sections,
 * chosen by the clicked view's id.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.ImgUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ImageSlideAdapter;

public class OverviewFragment extends Fragment {

	JazzyViewPager viewPager;

	private ImageSlideAdapter adapter;

	/**
	 * viewPager must already be set, as AboutUsFragment.initViews does. The list holds only the
	 * overall-description image URL, so the slider has a single page.
	 */
	void loadOverviewImages() {
		ImgUrl url = new ImgUrl();
		url.setUrl(AppContext.getInstance().hotelInfo.getEnterpriseInfo()
				.getOverallDescriptionImg());

		List<ImgUrl> datas = new ArrayList<ImgUrl>();
		datas.add(url);

		adapter = new ImageSlideAdapter(this.getChildFragmentManager(),
				viewPager, datas);
		viewPager.setAdapter(adapter);
	}

	void openSection(View v) {
		Intent intent = new Intent();
		// Liability opens PrivateStatementActivity, contact opens ContactUsActivity and suggestion
		// opens SuggestionActivity. The transition is applied after startActivity.
		switch (v.getId()) {
		case R.id.aboutus_liability:
			intent.setClass(this.getActivity(), PrivateStatementActivity.class);
			break;
		case R.id.aboutus_contact:
			intent.setClass(this.getActivity(), ContactUsActivity.class);
			break;
		case R.id.aboutus_suggestion:
			intent.setClass(this.getActivity(), SuggestionActivity.class);
			break;
		}
		this.getActivity().startActivity(intent);
		ActivityUtils.applyTransition(this.getActivity());
	}
}
