/*
 * Dismisses the update dialog and finishes the given activity, so declining the update closes that
 * screen.
 */
package com.zx.rujiaapp20140616000004.update;

import android.app.Activity;
import android.content.DialogInterface;

final class UpgradeCancelListener implements DialogInterface.OnClickListener {
	final Activity activity;

	UpgradeCancelListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
