/*
 * Main screen. On creation it starts or stops the push service according to the global config and
 * sets up the title bar with an optional weather button. It then adds HomeFragment to the content
 * area and runs an upgrade check when init data is present. Back must be pressed twice within two
 * seconds to leave; the second press finishes the activity and ends the process.
 */
package com.zx.rujiaapp20140616000004.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;
import com.zx.rujiaapp20140616000004.ui.weather.WeatherActivity;
import com.zx.rujiaapp20140616000004.update.UpgradeChecker;

import unnamed.ActivityUtils;

/**
 * 程序主页
 * 
 */
public class HomeActivity extends BaseMainActivity {
    /**
     * It starts at 0, so the first back press is always at least two seconds past it and shows the
     * toast.
     */
    private long lastBackPressTime = 0;// 上一次点击返回键的时间
    private long backPressInterval = 2000;// 退出程序时间间隔

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// 启用百度push服务
	if (AppContext.getInstance().globalConfig.isPushSwitch()) {
	    // The push state is applied on every creation of this activity, so it follows the switch
	    // value current at that moment.
	    PushManager.startWork(getApplicationContext(), 0, AppConstants.secretKey);
	} else {
	    PushManager.stopWork(getApplicationContext());
	}
	initTitleBar();
	addHomeFragment(savedInstanceState);

	// 检测更新
	if (AppContext.getInstance().initEntity != null) {
	    // This is skipped when the app has no init entity, since the upgrade data is read from it.
	    UpgradeChecker.checkUpgrade(getApplicationContext(), getSupportFragmentManager(), this,
		    AppContext.getInstance().initEntity.getUpgrade(), false);
	}

    }

    private void initTitleBar() {
	headerText.setText(getTitle());
	if (AppContext.getInstance().globalConfig.isWeatherSwitch()) {
	    leftButton.setVisibility(View.VISIBLE);
	    leftButton.setText(R.string.ch_weather_forecast);
	    leftButton.setBackgroundResource(R.drawable.header_btn);
	    leftButton.setPadding(0, 0, 0, 0);
	} else {
	    // INVISIBLE keeps the button's space in the header, so the title does not shift when
	    // weather is off.
	    leftButton.setVisibility(View.INVISIBLE);
	}

	leftButton.setOnClickListener(new View.OnClickListener() {

	    @Override
	    public void onClick(View v) {
		Intent intent = new Intent(HomeActivity.this, WeatherActivity.class);
		startActivity(intent);
		ActivityUtils.applyTransition(HomeActivity.this);
	    }
	});
    }

    private void addHomeFragment(Bundle savedInstanceState) {
	FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
	// On recreation the fragment manager restores the existing HomeFragment, so adding only on a
	// fresh start avoids a second copy. Nothing is added when the base layout has no content area.
	if (contentLayout != null && savedInstanceState == null) {
	    Fragment fragment = new HomeFragment();
	    fragmentTransaction.add(R.id.base_contentLayout, fragment);
	    fragmentTransaction.commit();
	}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

	// Only ACTION_DOWN of the back key counts. Example: a press at 10000 ms shows the toast, a
	// press at 11500 ms (1500 < 2000) exits, and one at 12500 ms shows the toast again.
	if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
	    long currentTime = System.currentTimeMillis();
	    if (currentTime - lastBackPressTime >= backPressInterval) {
		Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
		lastBackPressTime = currentTime;
	    } else {
		finish();
		// System.exit ends the whole process after finish, not only this activity.
		System.exit(0);
		return true;
	    }
	    return true;

	} else {
	    return super.onKeyDown(keyCode, event);
	}
    }

    /**
     * It is left empty so back handling stays in onKeyDown; any call that reaches here does
     * nothing.
     */
    public void onBackPressed() {
    }
}
