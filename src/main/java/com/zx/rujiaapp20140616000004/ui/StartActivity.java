package com.zx.rujiaapp20140616000004.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.InitEntity;
import com.zx.rujiaapp20140616000004.ui.guide.GuideActivity_;
import com.zx.rujiaapp20140616000004.ui.home.HomeActivity;

import unnamed.InitPresenter;
import unnamed.PasswordHelper;
import unnamed.ToastUtils;

/**
 * 启动页: drives InitPresenter through its three steps (global config, program init, home
 * config), then opens the guide on a first run, else the home screen.
 */
public class StartActivity extends Activity implements d {

	private InitPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView name = new TextView(this);
		name.setText(R.string.app_name);
		name.setTextSize(28);
		name.setGravity(Gravity.CENTER);
		setContentView(name);

		presenter = new InitPresenter(this, this);
		// ensureGlobalConfig reports nothing when the config is already loaded.
		if (AppContext.getInstance().globalConfig == null) {
			presenter.ensureGlobalConfig();
		} else {
			initProgram();
		}
	}

	private void initProgram() {
		AppContext.getInstance().subsiteCode = AppContext.getInstance().globalConfig
				.getSubsiteCode();
		presenter.initProgram(com.beanu.arad.a.e.getString("_dagsdg", ""),
				PasswordHelper.decode(com.beanu.arad.a.e.getString("_ppppp", "")),
				com.beanu.arad.a.e.getString("_UUDID", ""));
	}

	/**
	 * values[0] is the step, values[1] its success flag and values[2], when present, the message.
	 */
	@Override
	public void a(Object... values) {
		int step = (Integer) values[0];
		boolean success = (Boolean) values[1];
		if (!success) {
			ToastUtils.show(this, values.length > 2 ? (String) values[2]
					: getString(R.string.ch_start_failed));
		}
		if (step == InitPresenter.STEP_GLOBAL_CONFIG) {
			if (success) {
				initProgram();
			}
		} else if (step == InitPresenter.STEP_INIT_PROGRAM) {
			// A failed init goes on with nobody logged in.
			if (AppContext.getInstance().initEntity == null) {
				AppContext.getInstance().initEntity = new InitEntity();
			}
			presenter.loadHomeConfig();
		} else if (step == InitPresenter.STEP_HOME_CONFIG && success) {
			Class<?> next = com.beanu.arad.a.e.getBoolean("_pdee", true) ? GuideActivity_.class
					: HomeActivity.class;
			startActivity(new Intent(this, next));
			finish();
		}
	}
}
