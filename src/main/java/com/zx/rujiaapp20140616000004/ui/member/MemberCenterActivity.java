package com.zx.rujiaapp20140616000004.ui.member;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

import unnamed.MemberMenuAdapter;

/**
 * 会员中心: a menu of orders, profile, QR code and share; each opens in place of the menu.
 */
public class MemberCenterActivity extends BaseMainActivity {

	/**
	 * Header titles of the menu's pages, by position.
	 */
	private static final int[] PAGE_TITLES = { R.string.ch_membercenter_order,
			R.string.ch_membercenter_profile, R.string.ch_membercenter_qcode,
			R.string.ch_membercenter_share };

	private ListView menuList;
	private int pageTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rightButton.setVisibility(View.INVISIBLE);

		menuList = (ListView) getLayoutInflater().inflate(R.layout.membercenter_activity, contentLayout, false);
		contentLayout.addView(menuList);
		menuList.setAdapter(new MemberMenuAdapter(this));
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openPage(position);
			}
		});

		// The menu shows only while no page is on top.
		getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
				showMenu(getSupportFragmentManager().getBackStackEntryCount() == 0);
			}
		});
		showMenu(getSupportFragmentManager().getBackStackEntryCount() == 0);
	}

	private void showMenu(boolean visible) {
		menuList.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (visible || pageTitle == 0) {
			headerText.setText(getTitle());
		} else {
			headerText.setText(pageTitle);
		}
	}

	/**
	 * 0 orders, 1 profile, 2 QR code and 3 share.
	 */
	void openPage(int position) {
		Fragment page;
		switch (position) {
		case 0:
			page = new MemberOrderListFragment();
			break;
		case 1:
			page = new MemberModifyPageFragment();
			break;
		case 2:
		case 3:
			page = new ShareActivityFragment();
			break;
		default:
			return;
		}
		pageTitle = PAGE_TITLES[position];
		getSupportFragmentManager().beginTransaction()
				.add(R.id.base_contentLayout, page)
				.addToBackStack(null).commit();
	}

	/**
	 * Back returns from a page to the menu, and from the menu leaves the screen.
	 */
	@Override
	public void onBackPressed() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStack();
		} else {
			super.onBackPressed();
		}
	}
}
