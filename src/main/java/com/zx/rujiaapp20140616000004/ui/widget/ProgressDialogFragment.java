/*
 * A non-cancelable spinner dialog whose message comes in through newInstance and is kept in the
 * fragment arguments, so it survives the fragment being recreated.
 */
package com.zx.rujiaapp20140616000004.ui.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
	public static ProgressDialogFragment newInstance(String message){
		ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
		Bundle args = new Bundle();
		args.putString("message", message);
		dialogFragment.setArguments(args);
		return dialogFragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A theme of 0 keeps the default theme for this style.
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}
	

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// getArguments() is null unless the fragment was created through newInstance.
		dialog.setMessage(getArguments().getString("message"));
		dialog.setCancelable(false);
		return dialog;
	}
}
