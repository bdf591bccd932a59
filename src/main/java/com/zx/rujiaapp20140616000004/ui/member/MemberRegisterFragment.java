/*
 * Supplies the registration layout for RegisterFragment and connects its inputs. onCreateView
 * prefers a non-null view from the parent and otherwise inflates memberregister_fragment. The
 * result is kept in rootView so findView can search it. onViewCreated then assigns the name,
 * password and repeat-password inputs that submitRegister reads.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zx.rujiaapp20140616000004.R;

public final class MemberRegisterFragment extends RegisterFragment {

	private void prepare(Bundle bundle) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		nameInput = (EditText) findView(R.id.edit_name);
		passwordInput = (EditText) findView(R.id.edit_password);
		rePasswordInput = (EditText) findView(R.id.edit_repassword);

		// The view with the memberlogin_btn_login id submits registration. If the layout lacks
		// that id, no listener is set and nothing on this screen calls submitRegister.
		View memberlogin_btn_login = findView(R.id.memberlogin_btn_login);
		if (memberlogin_btn_login != null) {
			memberlogin_btn_login.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					submitRegister();
				}
			});
		}
	}

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View superView = super.onCreateView(inflater, container,
				savedInstanceState);
		if (null != superView) {
			rootView = superView;
			return rootView;
		}

		rootView = inflater.inflate(R.layout.memberregister_fragment, container,
				false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initViews();
	}

	/**
	 * Returns null before rootView is set.
	 */
	public View findView(int res) {
		return rootView == null ? null : rootView.findViewById(res);
	}

}
