/*
 * Shows the activity title in the header and adds a HotelInfoPageFragment to base_contentLayout
 * only on first creation.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

/**
 * 酒店信息
 */
public class HotelInfoActivity extends BaseMainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText();
		addFragment(savedInstanceState);
	}
	
	private void setTitleText(){
		headerText.setText(getTitle());
	}

	private void addFragment(Bundle savedInstanceState){
		FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
		if(super.contentLayout != null){
			// After a restore the fragment manager has re-added the saved fragment, so the
			// transaction begun above is dropped without being committed.
			if(savedInstanceState != null) return;
			tran.add(R.id.base_contentLayout, new HotelInfoPageFragment());
			tran.commit();
		}
	}
}
