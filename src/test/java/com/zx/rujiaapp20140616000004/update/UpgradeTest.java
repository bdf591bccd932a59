/*
 * Tests the upgrade check run when the home page opens. A higher version shows a dialog with the
 * upgrade remark, and accepting it starts UpdateService with the full download URL. The service is
 * then run by hand until the file on external storage matches the served file's size, the
 * notification reports completion and the service stops itself. Versions 1.0 and 0.9 show no
 * dialog.
 */
package com.zx.rujiaapp20140616000004.update;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.InitEntity.Upgrade;
import com.zx.rujiaapp20140616000004.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpgradeTest extends AppTestBase {

	/**
	 * Only the version differs between cases; the URL is relative and the app prefixes it with
	 * AppConstants.baseUrl.
	 */
	private static Upgrade upgrade(String version) {
		Upgrade u = new Upgrade();
		u.setApkversion(version);
		u.setApkurl("download/hotel.apk");
		u.setApkremark("新增在线预订");
		return u;
	}

	@Test
	public void higherVersionOffersTheDownload() {
		startApp();
		AppContext.getInstance().initEntity.setUpgrade(upgrade("2.0"));
		open(HomeActivity.class);
		assertTrue(driveUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("新增在线预订", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// A one-element array lets the lambda store the started intent, because a lambda cannot
		// assign a local variable.
		final Intent[] started = new Intent[1];
		assertTrue(driveUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedService()) != null));
		Intent download = started[0];
		assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
		assertEquals(AppConstants.baseUrl + "download/hotel.apk", download.getStringExtra("downloadUrl"));

		// Storage is marked mounted before the service is built, as the download is written to
		// external storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		UpdateService service = Robolectric.buildService(UpdateService.class, download).create().get();
		// onStartCommand is called directly, with start id 1, and must ask for the intent to be
		// redelivered if the service is killed.
		assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(download, 0, 1));
		final File apk = new File(new File(Environment.getExternalStorageDirectory(), "Download"), "沪上雅居酒店.apk");
		// The downloaded file must end at the byte length of the file the server serves, read from
		// the project directory.
		final long size = new File(System.getProperty("user.dir"), "stubs/server/files/download/hotel.apk").length();
		assertTrue(driveUntil(() -> apk.length() == size));
		final NotificationManager notes = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The completion text is read from the notification with id 0.
		assertTrue(driveUntil(() -> "下载完成,点击安装。".equals(String.valueOf(
				shadowOf(notes).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT)))));
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void versionNotHigherShowsNoDialog() {
		startApp();
		// For each version the upgrade entry is set before the home page opens, since the check
		// runs as the page starts.
		for (String version : new String[] { "1.0", "0.9" }) {
			AppContext.getInstance().initEntity.setUpgrade(upgrade(version));
			final HomeActivity home = open(HomeActivity.class);
			// the dialog, when there is one, comes with the home page
			assertTrue(driveUntil(() -> home.findViewById(R.id.webslider) != null));
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
	}
}
