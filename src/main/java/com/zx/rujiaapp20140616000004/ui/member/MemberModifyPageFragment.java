/*
 * Builds the member-modify screen on top of MemberModifyFragment. onCreateView keeps the parent's
 * view if it returns one; otherwise it inflates membermodify_fragment, and either way the result
 * is stored in rootView. onViewCreated then looks up the password, phone, card and name fields and
 * the confirm button through findView, routes confirm clicks to dispatchClick, and calls fillUser
 * last, once every field has been assigned.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zx.rujiaapp20140616000004.R;

public final class MemberModifyPageFragment extends MemberModifyFragment {

	private void prepare(Bundle bundle) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// prepare runs before the parent's onCreate.
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		newPasswordEdit = (EditText) findView(R.id.edit_newPassword);
		confirmButton = (Button) findView(R.id.btn_confirm);
		mobileEdit = (EditText) findView(R.id.edit_phone);
		cardEdit = (EditText) findView(R.id.edit_card);
		nameEdit = (EditText) findView(R.id.edit_name);
		confirmPasswordEdit = (EditText) findView(R.id.edit_rePassword);
		oldPasswordEdit = (EditText) findView(R.id.edit_oldPassword);

		// The confirm button is looked up a second time here only to attach the listener, and the
		// null check skips wiring when the layout has no view with that id.
		View btn_confirm = findView(R.id.btn_confirm);
		if (btn_confirm != null) {
			btn_confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dispatchClick(v);
				}
			});
		}
		
		fillUser();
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

		rootView = inflater.inflate(R.layout.membermodify_fragment, container,
				false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initViews();
	}

	/**
	 * Returns null until onCreateView has set rootView, so lookups made before then leave the
	 * fields null.
	 */
	public View findView(int res) {
		return rootView == null ? null : rootView.findViewById(res);
	}

}
