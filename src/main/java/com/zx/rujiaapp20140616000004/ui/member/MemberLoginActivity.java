/*
 * Runs member login. The login button checks both fields and passes phone and password to
 * LoginPresenter, which reports back through a(); on success the member center opens and this
 * screen closes. The register form is a fragment pushed onto the back stack over the login form. A
 * back-stack listener hides the login form and switches the header while the register form is
 * shown.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

import unnamed.ActivityUtils;
import unnamed.LoginPresenter;
import unnamed.ProgressDialogHelper;
import unnamed.ToastUtils;

/**
 * 会员登录: phone and password, with a way to the register form.
 */
public class MemberLoginActivity extends BaseMainActivity implements d {

	private View loginForm;
	private EditText phoneEdit;
	private EditText passwordEdit;
	private LoginPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		headerText.setText(getTitle());
		rightButton.setVisibility(View.INVISIBLE);
		presenter = new LoginPresenter(this);

		// Inflated with contentLayout as the parent for layout params, but attached by the
		// explicit addView.
		loginForm = getLayoutInflater().inflate(R.layout.memberlogin_activity, contentLayout, false);
		contentLayout.addView(loginForm);
		phoneEdit = (EditText) loginForm.findViewById(R.id.edit_phone);
		passwordEdit = (EditText) loginForm.findViewById(R.id.edit_password);
		loginForm.findViewById(R.id.memberlogin_btn_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
		loginForm.findViewById(R.id.memberlogin_btn_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRegister();
			}
		});

		// The form shows only while the register form is not on top.
		getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
				showForm(getSupportFragmentManager().getBackStackEntryCount() == 0);
			}
		});
		// Applies the state once now, since the listener fires only on later changes. After
		// recreation with the register form restored, the login form starts hidden.
		showForm(getSupportFragmentManager().getBackStackEntryCount() == 0);
	}

	private void showForm(boolean visible) {
		loginForm.setVisibility(visible ? View.VISIBLE : View.GONE);
		headerText.setText(visible ? getTitle() : getString(R.string.ch_memberlogin_register_title));
	}

	private void login() {
		// Only the phone is trimmed. A phone made only of spaces is rejected, while spaces in the
		// password count.
		String phone = phoneEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		if (phone.equals("") || password.equals("")) {
			ToastUtils.show(this, "请输入手机号和密码");
			return;
		}
		// Shown before the request and dismissed in a() whatever the outcome.
		ProgressDialogHelper.show(getSupportFragmentManager(), "正在登录");
		presenter.login(phone, password, "", "", "");
	}

	private void showRegister() {
		getSupportFragmentManager().beginTransaction()
				.add(R.id.base_contentLayout, new MemberRegisterFragment())
				.addToBackStack(null).commit();
	}

	/**
	 * Back leaves the register form first, then the screen.
	 */
	@Override
	public void onBackPressed() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStack();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Login result: values[0] is the success flag.
	 */
	@Override
	public void a(Object... values) {
		ProgressDialogHelper.dismiss(getSupportFragmentManager());
		// An empty result counts as failure rather than throwing.
		boolean success = values.length > 0 && (Boolean) values[0];
		if (success) {
			startActivity(new Intent(this, MemberCenterActivity.class));
			ActivityUtils.applyTransition(this);
			// Finishing means Back from the member center does not return to this form.
			finish();
		} else {
			ToastUtils.show(this, "登录失败，请检查手机号和密码");
		}
	}
}
