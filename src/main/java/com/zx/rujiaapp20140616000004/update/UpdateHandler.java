/*
 * Turns DownloadTask's result into a final notification under the service's notification id 0,
 * replacing the progress notification, and then stops the service in every case.
 */
package com.zx.rujiaapp20140616000004.update;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
class UpdateHandler extends Handler {
	final UpdateService service;

	UpdateHandler(UpdateService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// On success the notification's tap target becomes an install intent for the
			// downloaded file, replacing the intent that opens the home screen.
			Uri uri = Uri.fromFile(service.apkFile);
			Intent installIntent = new Intent(Intent.ACTION_VIEW);
			installIntent.setDataAndType(uri,
					"application/vnd.android.package-archive");
			service.pendingIntent = PendingIntent.getActivity(service, 0,
					installIntent, 0);
			service.notification.defaults = Notification.DEFAULT_SOUND;// 铃声提醒
			service.notification.setLatestEventInfo(service, service.title,
					"下载完成,点击安装。", service.pendingIntent);
			service.notificationManager.notify(0, service.notification);

			service.stopSelf();
			break;
		case 1:
			// On failure the tap target stays the pendingIntent last set, which is the one that
			// opens HomeActivity.
			service.notification.setLatestEventInfo(service, service.title,
					"下载失败", service.pendingIntent);
			service.notificationManager.notify(0, service.notification);
			service.stopSelf();
			break;
		default:
			service.stopSelf();
		}

	}
}
