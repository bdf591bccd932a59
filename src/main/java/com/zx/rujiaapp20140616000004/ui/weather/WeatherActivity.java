/*
 * Shows the weather page: once the base activity has set up its layout, the inherited header text
 * gets the activity title and a WeatherPageFragment is placed in the base content container.
 */
package com.zx.rujiaapp20140616000004.ui.weather;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

public class WeatherActivity extends BaseMainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		addWeatherFragment(savedInstanceState);
	}
	
	private void initTitle() {
		headerText.setText(getTitle());
	}
	
	private void addWeatherFragment(Bundle savedInstanceState) {
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Adding only when there is no saved state stops a recreated activity from stacking a
        // second fragment on top of the one the fragment manager restores.
        if (contentLayout != null && savedInstanceState == null) {
        	 WeatherPageFragment listFragment = new WeatherPageFragment();
             fragmentTransaction.add(R.id.base_contentLayout, listFragment);
             fragmentTransaction.commit();
        }
	}
	
}
