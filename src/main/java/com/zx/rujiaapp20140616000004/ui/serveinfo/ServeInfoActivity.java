/*
 * Shows service-facility categories as up to four tabs, each backed by a page fragment that is
 * created the first time its tab is opened. onCreate shows the progress bar and starts the
 * presenter's load. The result arrives in a(...), which on success hides the bar and runs
 * setupTabs. setupTabs reads the categories from the app-wide serve config, sizes the fragments
 * array, shows the first page and wires tab clicks to showServeInfo. showServeInfo and
 * showFirstServeInfo each begin a transaction in the shared fragmentTransaction field, and
 * showFragment hides the current page, shows the new one and commits, so a transaction must be
 * begun before showFragment is called.
 */
package com.zx.rujiaapp20140616000004.ui.serveinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.ServeInfo;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

import java.util.Arrays;

import unnamed.ServePresenter;
import unnamed.ToastUtils;

public class ServeInfoActivity extends BaseMainActivity implements d {
	private ServePresenter presenter;

	private String currentTitle;

	ServeInfo[] serveInfos;
	ServeItemsFragment[] fragments;
	private FragmentTransaction fragmentTransaction;
	private Fragment currentFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new ServePresenter(this, this);
		progressBar.setVisibility(View.VISIBLE);
		// On failure a(...) only shows a toast, so the progress bar set here stays visible.
		presenter.loadServiceFacilities();
	}

	private void setupTabs() {
		headerText.setText(getTitle());

		serveInfos = AppContext.getInstance().serveConfig.getServeInfos();
		// With no config the header text is set but no tabs or pages appear.
		if (serveInfos == null)
			return;
		// One slot per category; only slot 0 is filled up front, and the rest stay null until
		// their tab is first chosen.
		this.fragments = new ServeItemsFragment[serveInfos.length];

		// Runs before any listener below is attached, so checking the left tab inside it does not
		// trigger those listeners and page 0 is not shown twice.
		showFirstServeInfo();

		// A length outside 1 to 4, including 0 or more than four, matches no case, so no tab
		// listener is set.
		switch (serveInfos.length) {
		case 1:
			tabGroup.setVisibility(View.VISIBLE);
			leftTab.setText(serveInfos[0].getName());
			midTab0.setVisibility(View.GONE);
			midTab1.setVisibility(View.GONE);
			rightTab.setVisibility(View.GONE);
			tabGroup
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(RadioGroup group,
								int checkedId) {
							switch (checkedId) {
							// Each case maps tab ids to indexes from left to right; with three
							// categories, mid0 opens index 1 and right opens index 2, and mid1
							// stays hidden.
							case R.id.base_tab_left:
								showServeInfo(fragments[0], serveInfos[0]);
								break;
							default:
								break;
							}
						}
					});
			break;
		case 2:
			tabGroup.setVisibility(View.VISIBLE);
			leftTab.setText(serveInfos[0].getName());
			midTab0.setVisibility(View.GONE);
			midTab1.setVisibility(View.GONE);
			rightTab.setText(serveInfos[1].getName());

			tabGroup
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(RadioGroup group,
								int checkedId) {
							switch (checkedId) {
							case R.id.base_tab_left:
								showServeInfo(fragments[0], serveInfos[0]);
								break;
							case R.id.base_tab_right:
								showServeInfo(fragments[1], serveInfos[1]);
								break;
							default:
								break;
							}
						}
					});
			break;
		case 3:
			tabGroup.setVisibility(View.VISIBLE);
			leftTab.setText(serveInfos[0].getName());
			midTab0.setText(serveInfos[1].getName());
			midTab1.setVisibility(View.GONE);
			rightTab.setText(serveInfos[2].getName());

			tabGroup
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(RadioGroup group,
								int checkedId) {
							switch (checkedId) {
							case R.id.base_tab_left:
								showServeInfo(fragments[0], serveInfos[0]);
								break;
							case R.id.base_tab_mid0:
								showServeInfo(fragments[1], serveInfos[1]);
								break;
							case R.id.base_tab_right:
								showServeInfo(fragments[2], serveInfos[2]);
								break;
							default:
								break;
							}
						}
					});
			break;
		case 4:
			tabGroup.setVisibility(View.VISIBLE);
			leftTab.setText(serveInfos[0].getName());
			midTab0.setText(serveInfos[1].getName());
			midTab1.setText(serveInfos[2].getName());
			rightTab.setText(serveInfos[3].getName());

			tabGroup
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(RadioGroup group,
								int checkedId) {
							switch (checkedId) {
							case R.id.base_tab_left:
								showServeInfo(fragments[0], serveInfos[0]);
								break;
							case R.id.base_tab_mid0:
								showServeInfo(fragments[1], serveInfos[1]);
								break;
							case R.id.base_tab_mid1:
								showServeInfo(fragments[2], serveInfos[2]);
								break;
							case R.id.base_tab_right:
								showServeInfo(fragments[3], serveInfos[3]);
								break;
							default:
								break;
							}
						}
					});
			break;
		}
	}

	/**
	 * Makes the page for serveInfo current and sets currentTitle to its name. A null fragment is
	 * created, kept in fragments for the next visit, and added in the same transaction that shows
	 * it.
	 */
	private void showServeInfo(Fragment fragment, ServeInfo serveInfo) {
		currentTitle = serveInfo.getName();
		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
				R.anim.slide_out_left);
		if (fragment == null) {
			// indexOf matches by equals, so if two entries are equal the new fragment goes into
			// the first one's slot.
			fragment = fragments[Arrays.asList(serveInfos).indexOf(serveInfo)] = ServeItemsFragment
					.newInstance(serveInfo.getItems(), serveInfo.getImgUrls());
			// Adding in the same transaction lets the add, the hide of the old page and the show
			// of this one commit together.
			fragmentTransaction.add(R.id.base_contentLayout, fragment);
		}
		showFragment(fragment);
	}

	/**
	 * Uses the transaction the caller began and commits it, so each transaction is used only once.
	 */
	private void showFragment(Fragment fragment) {
		if (currentFragment != null) {
			fragmentTransaction.hide(currentFragment);
		}
		fragmentTransaction.show(fragment);
		currentFragment = fragment;
		fragmentTransaction.commit();
	}

	private void showFirstServeInfo() {
		// An empty list hides the right button and leaves the tab group as it was.
		if (serveInfos.length == 0) {
			rightButton.setVisibility(View.GONE);
			return;
		} else
			tabGroup.setVisibility(View.VISIBLE);

		currentTitle = serveInfos[0].getName();
		fragments[0] = ServeItemsFragment.newInstance(serveInfos[0].getItems(),
				serveInfos[0].getImgUrls());
		// Checks the left tab so the radio group matches the page shown.
		leftTab.setChecked(true);
		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.add(R.id.base_contentLayout, fragments[0]);
		showFragment(fragments[0]);
	}

	@Override
	public void a(Object... results) {
		// results[0] is the success flag; on failure results[1] carries the message to toast.
		boolean status = (Boolean) results[0];
		if (!status) {
			String msg = (String) results[1];
			ToastUtils.show(this, msg);
		} else {
			progressBar.setVisibility(View.GONE);
			setupTabs();
		}
	}

}
