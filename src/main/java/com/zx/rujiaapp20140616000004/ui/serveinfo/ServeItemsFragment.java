/*
 * Base page for one category, holding its items and image URLs. newInstance always builds a
 * ServeInfoFragment, which binds the view fields and then calls setupViews. setupViews attaches
 * the image slider and labels up to ten buttons. onItemClick finds the item at the clicked
 * button's index and opens DetailActivity with its title and id.
 */
package com.zx.rujiaapp20140616000004.ui.serveinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.entity.ImgUrl;
import com.zx.rujiaapp20140616000004.entity.ServeInfoItem;
import com.zx.rujiaapp20140616000004.ui.base.DetailActivity;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ImageSlideAdapter;
import unnamed.ViewPagerUtils;

/**
 * 服务设施中item页面
 * 
 */
public class ServeItemsFragment extends Fragment {
	private ImageSlideAdapter adapter;

	// the Views in layout
	JazzyViewPager pager;

	Button leftButton0;
	Button leftButton1;
	Button leftButton2;
	Button leftButton3;
	Button leftButton4;
	Button rightButton0;
	Button rightButton1;
	Button rightButton2;
	Button rightButton3;
	Button rightButton4;

	/**
	 * buttons[i] shows items.get(i), and onItemClick relies on that same pairing.
	 */
	private Button[] buttons;
	private List<ServeInfoItem> items;
	private List<ImgUrl> imgUrls;

	public static ServeItemsFragment newInstance(List<ServeInfoItem> items,
			List<ImgUrl> imgUrls) {
		// items and imgUrls are set directly on the instance before it is attached.
		ServeItemsFragment fragment = new ServeInfoFragment();
		fragment.items = items;
		fragment.imgUrls = imgUrls;
		return fragment;
	}

	void setupViews() {
		// The order alternates sides, so item 0 goes on left0, item 1 on right0, and item 2 on
		// left1.
		buttons = new Button[] { leftButton0, rightButton0, leftButton1,
				rightButton1, leftButton2, rightButton2, leftButton3,
				rightButton3, leftButton4, rightButton4 };

		adapter = new ImageSlideAdapter(getChildFragmentManager(), pager,
				imgUrls);
		ViewPagerUtils.initViewPager(pager, getActivity());
		pager.setAdapter(adapter);

		if (items == null)
			return;
		// Capped at ten, the number of buttons; 13 items show the first 10, and 3 items show
		// left0, right0 and left1.
		int limit = items.size() > 10 ? 10 : items.size();
		for (int i = 0; i < limit; i++) {
			buttons[i].setVisibility(View.VISIBLE);
			buttons[i].setText(items.get(i).getName());
		}
	}

	void onItemClick(View view) {
		String title = "";
		String id = "";
		// If the view matches no button, the extras keep their initial values.
		for (int i = 0; i < buttons.length; i++) {
			if (view == buttons[i]) {
				title = items.get(i).getName();
				id = items.get(i).getId();
			}
		}

		Intent intent = new Intent(getActivity(), DetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("id", id);
		intent.putExtras(bundle);
		getActivity().startActivity(intent);
		ActivityUtils.applyTransition(getActivity());
	}
}
