/*
 * Validates the registration form and submits it with act registeHotelErpUser, sending the name
 * input as mobilePhone together with the password. submitRegister shows a progress dialog before
 * the request, and a(...) dismisses it when the callback reports back, so every outcome has to
 * pass through a(...). On success the login screen is started and the current activities are
 * removed; on failure the message is shown as a toast.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;

import unnamed.ActivityUtils;
import unnamed.ApiCallback;
import unnamed.ApiException;
import unnamed.ProgressDialogHelper;
import unnamed.ResponseParser;
import unnamed.ApiParams;
import unnamed.ToastUtils;

/**
 * 会员注册的Fragment
 */
public class RegisterFragment extends Fragment implements com.beanu.arad.base.d {

	EditText rePasswordInput;

	EditText passwordInput;

	EditText nameInput;

	// 提交注册
	void submitRegister() {

		String username = nameInput.getText().toString();
		String password = passwordInput.getText().toString();
		String rePassword = rePasswordInput.getText().toString();

		// An empty name is rejected first. A non-empty password equal to its repeat goes on to the
		// request, while an empty or mismatched password falls through to the mismatch toast. For
		// example, passwords "x" and "x" submit, but "x" and "y", or two empty fields, show the
		// mismatch message.
		if (username.equals("")) {
			ToastUtils.show(getActivity(), "用户名不能为空");
		} else if (!password.equals("") && password.equals(rePassword)) {
			if (!username.equals("") && password.equals(rePassword)) {
				ProgressDialogHelper.show(getChildFragmentManager(), "正在注册");
				requestRegister(username, password);
			}
		} else {
			ToastUtils.show(getActivity(), "密码不一致");
		}
	}

	// 会员注册
	void requestRegister(String... userInfo) {
		ApiParams apiParams = new ApiParams();
		apiParams.put("act", "registeHotelErpUser");
		apiParams.put("subsiteCode", AppContext.getInstance().subsiteCode);
		
		// userInfo[0] is the username and userInfo[1] the password, in the order submitRegister
		// passes them.
		apiParams.put("mobilePhone", userInfo[0]);
		apiParams.put("password", userInfo[1]);
		
		com.beanu.arad.a.c.b(AppConstants.API_URL, apiParams,
				new ApiCallback<String>() {
			
					@Override
					public void onSuccess(String content) {
						try {
							ResponseParser.parse(content);
							RegisterFragment.this.a(true);
						} catch (ApiException e) {
							RegisterFragment.this.a(false, e.getMessage());
						}
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						RegisterFragment.this.a(false, strMsg);
					}
				});
	}

	@Override
	public void a(Object... datas) {

		ProgressDialogHelper.dismiss(getChildFragmentManager());

		// The dialog was dismissed before the flag is read, so it closes on success and failure
		// alike.
		boolean success = datas.length > 0 ? (boolean) datas[0] : false;
		if (success) {
			
			// 注册成功后，进入登录界面
			Intent intent = new Intent();
			intent.setClass(getActivity(), MemberLoginActivity.class);
			startActivity(intent);
			ActivityUtils.removeAllActivities(getActivity());
			getActivity().finish();
		} else {
			if (datas.length > 1) {
				String msg = (String) datas[1];
				ToastUtils.show(getActivity(), msg);
			}
		}

	}
}
