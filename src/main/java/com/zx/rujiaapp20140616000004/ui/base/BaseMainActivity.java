/*
 * Builds the shared title-bar screen that the detail activities extend. It fixes portrait
 * orientation, removes the system title and sets base_layout, then looks up the header buttons,
 * tab group, content area and progress bar into protected fields for subclasses. The tab group
 * starts hidden, the left button acts as back and the right button opens the member area.
 * Subclasses call super.onCreate first, because these fields are null until it returns, then fill
 * headerText and add fragments into contentLayout.
 */
package com.zx.rujiaapp20140616000004.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.member.MemberCenterActivity;
import com.zx.rujiaapp20140616000004.ui.member.MemberLoginActivity;

import unnamed.ActivityUtils;

/**
 * 标题栏
 *
 */
public class BaseMainActivity extends FragmentActivity {

	protected Button leftButton, rightButton;
	protected TextView headerText;
	protected RadioGroup tabGroup;
	protected RadioButton leftTab, midTab0, midTab1, rightTab;
	protected LinearLayout contentLayout;
	protected ProgressBar progressBar;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// requestWindowFeature must run before setContentView; Android throws if the content is
		// already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.base_layout);
		leftButton = (Button) findViewById(R.id.base_btn_topleft);
		rightButton = (Button) findViewById(R.id.base_btn_topright);
		headerText = (TextView) findViewById(R.id.base_header_text);
		tabGroup = (RadioGroup) findViewById(R.id.base_tab_parent);
		leftTab = (RadioButton) findViewById(R.id.base_tab_left);
		midTab0 = (RadioButton) findViewById(R.id.base_tab_mid0);
		midTab1 = (RadioButton) findViewById(R.id.base_tab_mid1);
		rightTab = (RadioButton) findViewById(R.id.base_tab_right);
		contentLayout = (LinearLayout) findViewById(R.id.base_contentLayout);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);

		// Tabs are hidden by default, so a subclass that needs them must make tabGroup visible
		// again.
		tabGroup.setVisibility(View.GONE);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setBackgroundResource(R.drawable.header_btn_back);
		leftButton.setText(R.string.ch_btn_back);
		rightButton.setText(R.string.ch_member);
		rightButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		rightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// A user counts as logged in only when initEntity, its user and that user's id are
				// all non-null. Any null along the chain sends the tap to the login screen instead
				// of the member center.
				if (AppContext.getInstance().initEntity != null
						&& AppContext.getInstance().initEntity.getUser() != null
						&& AppContext.getInstance().initEntity.getUser().getId() != null) {
					Intent i = new Intent(BaseMainActivity.this,
							MemberCenterActivity.class);
					startActivity(i);
					ActivityUtils.applyTransition(BaseMainActivity.this);
				} else {
					Intent i = new Intent(BaseMainActivity.this,
							MemberLoginActivity.class);
					startActivity(i);
					ActivityUtils.applyTransition(BaseMainActivity.this);
				}

			}
		});
	}

	@Override
	public void onBackPressed() {
		// finish is called after the default back handling, and ActivityUtils.afterFinish then
		// runs for this activity.
		super.onBackPressed();
		finish();
		ActivityUtils.afterFinish(BaseMainActivity.this);
	}

}
