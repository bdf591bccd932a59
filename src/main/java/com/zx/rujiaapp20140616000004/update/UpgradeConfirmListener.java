/*
 * Starts UpdateService when the user accepts the update dialog, passing the app name as the title
 * and the upgrade's apkurl appended to AppConstants.baseUrl as the download URL.
 */
package com.zx.rujiaapp20140616000004.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.InitEntity.Upgrade;

final class UpgradeConfirmListener implements DialogInterface.OnClickListener {
	final Context context;
	final Upgrade upgrade;

	UpgradeConfirmListener(Context context, Upgrade upgrade) {
		this.context = context;
		this.upgrade = upgrade;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, UpdateService.class);
		// The extra keys must match the ones UpdateService.onStartCommand reads.
		intent.putExtra("title", context.getResources()
				.getString(R.string.app_name));
		intent.putExtra("downloadUrl",
				AppConstants.baseUrl + upgrade.getApkurl());
		context.startService(intent);
	}
}
