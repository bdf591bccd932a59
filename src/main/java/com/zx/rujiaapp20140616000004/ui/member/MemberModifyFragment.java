/*
 * Lets a logged-in member edit name, phone, card and password. fillUser copies the stored user
 * into the edit fields, whose views a subclass must assign first. dispatchClick checks that the
 * two new-password fields match, opens a progress dialog and passes the trimmed profile fields and
 * the untrimmed passwords to a UserInfoPresenter built on first use. a() takes the outcome as
 * values, closes the dialog and shows a toast.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.InitEntity.User;

import unnamed.ProgressDialogHelper;
import unnamed.ToastUtils;
import unnamed.UserInfoPresenter;

/**
 * 修改资料: name, phone, ID card and password of the logged-in member. MemberModifyPageFragment
 * binds the views.
 */
public class MemberModifyFragment extends Fragment implements d {

	EditText newPasswordEdit;
	Button confirmButton;
	EditText mobileEdit;
	EditText cardEdit;
	EditText nameEdit;
	EditText confirmPasswordEdit;
	EditText oldPasswordEdit;

	private UserInfoPresenter presenter;

	/**
	 * Shows the current member's name, phone and card.
	 */
	void fillUser() {
		// With no stored user the fields keep whatever text they already have.
		User user = AppContext.getInstance().initEntity.getUser();
		if (user == null) {
			return;
		}
		nameEdit.setText(user.getName());
		mobileEdit.setText(user.getMobilephone());
		cardEdit.setText(user.getCard());
	}

	void dispatchClick(View v) {
		switch (v.getId()) {
		case R.id.btn_confirm:
			String newPassword = newPasswordEdit.getText().toString();
			// A mismatch ends the click before any dialog or request is started.
			if (!newPassword.equals(confirmPasswordEdit.getText().toString())) {
				ToastUtils.show(getActivity(), "两次输入的新密码不一致");
				return;
			}
			// The presenter is created on the first confirm and reused for later ones.
			if (presenter == null) {
				presenter = new UserInfoPresenter(this);
			}
			ProgressDialogHelper.show(getChildFragmentManager(), "正在提交");
			// Passwords are not trimmed, so leading or trailing spaces stay part of them.
			presenter.updateUserInfo(nameEdit.getText().toString().trim(),
					mobileEdit.getText().toString().trim(), cardEdit.getText().toString().trim(),
					oldPasswordEdit.getText().toString(), newPassword);
			break;
		}
	}

	/**
	 * Update result: values[0] is the success flag, values[1] the server's message if any.
	 */
	@Override
	public void a(Object... values) {
		ProgressDialogHelper.dismiss(getChildFragmentManager());
		// An empty values array counts as failure.
		boolean success = values.length > 0 && (Boolean) values[0];
		if (success) {
			// On success only the three password fields are cleared; name, phone and card keep the
			// text that was sent.
			oldPasswordEdit.setText("");
			newPasswordEdit.setText("");
			confirmPasswordEdit.setText("");
			ToastUtils.show(getActivity(), "修改成功");
		} else {
			// If no message was passed, or it is null, the toast falls back to 修改失败.
			String msg = values.length > 1 && values[1] != null ? (String) values[1] : "修改失败";
			ToastUtils.show(getActivity(), msg);
		}
	}
}
