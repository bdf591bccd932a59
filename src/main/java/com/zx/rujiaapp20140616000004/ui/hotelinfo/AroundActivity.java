/*
 * Hosts the nearby-places map. onCreate sets up the shared MapManager singleton with this
 * activity, puts the activity title in the header, and adds an AroundFragment to
 * base_contentLayout on first creation. On a restore, it picks up the restored fragment instead.
 * The pause, resume and destroy callbacks forward to that fragment's MapView and stop, start or
 * destroy the shared manager. mapFragment must be non-null by the time those callbacks run.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

/**
 * 周边
 */
public class AroundActivity extends BaseMainActivity {

	MapManager service;
	MapFragment mapFragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//initializing map service manager
		service = MapManager.getInstance();
		// This must come before the fragment's initMap, which passes
		// MapManager.getInstance().mapManager into MKSearch.init.
		service.initMapManager(this);
		setTitleText();
		addFragment(savedInstanceState);
	}
	
	private void setTitleText(){
		//设置抬头
		super.headerText.setText(getTitle());
	}
	
	private void addFragment(Bundle saveInstanceState){
		FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
		// On restore the fragment manager re-adds the saved fragment, so a new one is added only
		// on first creation; else the field takes the restored one.
		if(super.contentLayout != null && saveInstanceState == null){
			mapFragment = new AroundFragment();
			tran.add(R.id.base_contentLayout, mapFragment);
			tran.commit();
		} else {
			// On a restore the fragment found here is the AroundFragment that was added earlier,
			// read through its MapFragment type.
			mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.base_contentLayout);
		}
	}
	
	@Override
	protected void onDestroy() {
		// The fragment's MapView is destroyed before the shared manager it was created under.
		mapFragment.mapView.destroy();
		if(service.mapManager != null) {
			service.mapManager.destroy();
			// Clearing the singleton's field makes the null checks in other map screens skip a
			// manager that has already been destroyed.
			service.mapManager = null;
		}
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		mapFragment.mapView.onPause();
		if(service.mapManager != null) {
			service.mapManager.stop();
		}
		super.onPause();
	}
	@Override
	protected void onResume() {
		mapFragment.mapView.onResume();
		if(service.mapManager != null) {
			service.mapManager.start();
		}
		super.onResume();
	}
}
