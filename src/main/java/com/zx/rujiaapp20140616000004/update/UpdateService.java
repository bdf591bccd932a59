/*
 * Downloads an update APK in the background and shows its progress in a notification.
 * onStartCommand reads the title and URL from the intent, picks the file path, posts a 0%
 * notification and starts a DownloadTask thread. That thread calls downloadFile, which streams the
 * file and updates the same notification, then sends a message to UpdateHandler, which posts the
 * final notification and stops the service. The fields are package-private because those helper
 * classes read and write them directly.
 */
package com.zx.rujiaapp20140616000004.update;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressLint("HandlerLeak")
public class UpdateService extends Service {
	// 文件存储
	File downloadDir = null;
	File apkFile = null;

	// 通知栏
	NotificationManager notificationManager = null;
	Notification notification = null;

	// 下载更新文件
	String downloadUrl;

	String title;

	// 进入程序的Intent
	Intent homeIntent = null;

	// 更新进展
	Handler handler = new UpdateHandler(this);

	// 下载包安装路径
	PendingIntent pendingIntent = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		title = intent.getStringExtra("title");
		downloadUrl = intent.getStringExtra("downloadUrl");

		// 创建文件
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			downloadDir = new File(
					Environment.getExternalStorageDirectory(), "Download");
			// The file is named after the title, so the app name passed by UpgradeConfirmListener
			// gives the same path that UpgradeChecker deletes once the app is current; if storage
			// is not mounted, both fields stay null and the download task reports failure.
			apkFile = new File(downloadDir.getPath(), title + ".apk");
		}
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notification = new Notification();

		// 下载包点击后的调用界面
		homeIntent = new Intent(this, HomeActivity.class);
		// 更新操作
		pendingIntent = PendingIntent
				.getActivity(this, 0, homeIntent, 0);
		notification.icon = R.drawable.ic_launcher;
		notification.tickerText = "开始下载";
		notification.setLatestEventInfo(this, title, "0%", pendingIntent);
		// Every notification here and in UpdateHandler uses id 0, so each one replaces the one
		// before it.
		notificationManager.notify(0, notification);

		new Thread(new DownloadTask(this)).start();

		// A restart after the process was killed brings the same intent again, never a null one.
		return START_REDELIVER_INTENT;
	}

	/**
	 * 下载apk
	 */
	public long downloadFile(String downloadUrl, File saveFile)
			throws Exception {
		int downloadCount = 0;
		long totalSize = 0;
		int updateTotalSize = 0;
		HttpURLConnection httpConnection = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			URL url = new URL(downloadUrl);
			httpConnection = (HttpURLConnection) url.openConnection();
			httpConnection.setRequestProperty("User-Agent",
					"PacificHttpClient");
			httpConnection.setConnectTimeout(10000);
			httpConnection.setReadTimeout(20000);
			// The content length is the denominator of the percentage computed below.
			updateTotalSize = httpConnection.getContentLength();
			if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
				throw new Exception("fail!");
			}
			is = httpConnection.getInputStream();
			fos = new FileOutputStream(saveFile, false);
			byte buffer[] = new byte[4096];
			int readSize = 0;
			while ((readSize = is.read(buffer)) > 0) {
				fos.write(buffer, 0, readSize);
				totalSize += readSize;
				// Notifies on the first chunk, then about every ten percent. Example: after the
				// first chunk downloadCount is 10, so the next update comes once the percentage
				// passes 20, say at 21%, which raises it to 20; the one after that comes past 30%.
				if (downloadCount == 0
						|| (int) (totalSize * 100 / updateTotalSize) - 10 > downloadCount) {
					downloadCount += 10;
					notification.setLatestEventInfo(this, "正在下载",
							(int) (totalSize * 100 / updateTotalSize) + "%",
							pendingIntent);
					// 将Notification通知添加到NotificationManager当中
					notificationManager.notify(0, notification);
				}
			}
		} finally {
			// Cleanup runs on success and on exceptions; an exception still propagates to
			// DownloadTask, which reports failure.
			if (httpConnection != null) {
				httpConnection.disconnect();
			}
			if (is != null) {
				is.close();
			}
			if (fos != null) {
				fos.close();
			}
		}
		// The number of bytes written; DownloadTask treats zero as failure.
		return totalSize;
	}
}
