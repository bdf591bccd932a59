/*
 * Transport directions screen. onCreate sets up the shared MapManager singleton, turns the base
 * header into two tabs (driving on the left, public transport on the right, middle tabs hidden),
 * and adds a TransitFragment on first creation. Switching tabs stores tabMode (0 or 1) and asks
 * the fragment to search the route for that mode. The pause, resume and destroy callbacks forward
 * to the fragment's MapView and the shared manager. onDestroy also stops the fragment's location
 * client if it is running.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

/**
 * 交通导航
 */
public class TransActivity extends BaseMainActivity{
	MapManager service;
	TransitMapFragment transFragment;
	//0 driving,1 public
	int tabMode = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//initializing map service manager
		service = MapManager.getInstance();
		service.initMapManager(this);
		// initTabs runs before addFragment, so transFragment is still null while the tabs are
		// being set up.
		initTabs();
		addFragment(savedInstanceState);
	}
	
	private void initTabs(){
		super.headerText.setText(getTitle());
		super.tabGroup.setVisibility(View.VISIBLE);
		super.leftTab.setText(R.string.ch_directions_tab_driving);
		super.midTab0.setVisibility(View.GONE);
		super.midTab1.setVisibility(View.GONE);
		super.rightTab.setText(R.string.ch_directions_tab_public);
		
		// The left tab is checked before the listener is attached, so this initial check does not
		// call searchRoute on the still-null transFragment.
		super.leftTab.setChecked(true);
		super.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch(checkedId){
					case R.id.base_tab_left:
						tabMode = 0;
						// Only user tab changes reach this listener, and by then addFragment has
						// set transFragment.
						transFragment.searchRoute(tabMode);
						break;
					case R.id.base_tab_right:
						tabMode = 1;
						transFragment.searchRoute(tabMode);
						break;
				}
			}
		});
	}
	
	private void addFragment(Bundle saveInstanceState){
		FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
		if(super.contentLayout != null && saveInstanceState == null){
			// A TransitFragment is added but kept through its TransitMapFragment type, which gives
			// access to mapView, locationClient and searchRoute.
			transFragment = new TransitFragment();
			tran.add(R.id.base_contentLayout, transFragment);
			tran.commit();
		} else {
			// On restore the fragment manager has re-added the saved fragment.
			transFragment = (TransitMapFragment) getSupportFragmentManager().findFragmentById(R.id.base_contentLayout);
		}
	}

	@Override
	protected void onDestroy() {
		transFragment.mapView.destroy();
		// The location client is stopped only if it was started, so it is never stopped twice.
		if(transFragment.locationClient.isStarted())
			transFragment.locationClient.stop();
		if(service.mapManager != null) {
			service.mapManager.destroy();
			// Clearing the singleton's field makes later null checks skip the manager that has
			// just been destroyed.
			service.mapManager = null;
		}
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		transFragment.mapView.onPause();
		if(service.mapManager != null) {
			service.mapManager.stop();
		}
		super.onPause();
	}
	@Override
	protected void onResume() {
		transFragment.mapView.onResume();
		if(service.mapManager  != null) {
			service.mapManager.start();
		}
		super.onResume();
	}
}
