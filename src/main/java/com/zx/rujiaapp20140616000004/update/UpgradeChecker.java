/*
 * Compares the string from a_3.c() with the server's upgrade version. It either offers an update
 * dialog or, when no newer version exists, deletes any leftover downloaded APK and can toast that
 * the version is current.
 */
package com.zx.rujiaapp20140616000004.update;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.support.v4.app.FragmentManager;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.InitEntity.Upgrade;

import java.io.File;

import unnamed.DialogUtils;
import unnamed.ToastUtils;

public class UpgradeChecker {

	public static void checkUpgrade(Context context,
			FragmentManager fragmentManager, Activity activity,
			Upgrade upgrade, boolean hasMsg) {
		if (upgrade != null) {
			try {
				// Both sides are parsed as floats, so 1.2 against 1.3 shows the dialog; a string
				// that does not parse throws, the empty catch swallows the exception and nothing
				// is shown.
				if (Float.valueOf(com.beanu.arad.a.a.a_3.c()) < Float
						.valueOf(upgrade.getApkversion())) {
					DialogUtils.showDialog(fragmentManager, "新版本",
							upgrade.getApkremark(), "更新", "取消",
							new UpgradeConfirmListener(context, upgrade),
							new UpgradeCancelListener(activity));
				} else {
					// This is the same path UpdateService writes to, since UpgradeConfirmListener
					// passes the app name as the title.
					File apk = new File(new File(Environment.getExternalStorageDirectory(),
							"Download"), context.getResources()
							.getString(R.string.app_name) + ".apk");
					if (apk.exists()) {
						apk.delete();
					}
					if (hasMsg ) {
						ToastUtils.show(context, "此版本为最新版");
					}
				}
			} catch (Exception e) {
			}
		}

	}
}
