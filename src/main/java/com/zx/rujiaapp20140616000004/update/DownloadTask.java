/*
 * Runs the APK download off the main thread and reports the outcome to the service's handler as a
 * single message: what 0 for success, 1 for failure.
 */
package com.zx.rujiaapp20140616000004.update;

import android.os.Message;

class DownloadTask implements Runnable {
	final UpdateService service;
	Message message;

	DownloadTask(UpdateService service) {
		this.service = service;
		// The message is taken from the handler up front and sent exactly once per run, on either
		// path.
		this.message = service.handler.obtainMessage();
	}

	@Override
	public void run() {
		message.what = 0;
		try {
			if (!service.downloadDir.exists()) {
				service.downloadDir.mkdirs();
			}
			if (!service.apkFile.exists()) {
				service.apkFile.createNewFile();
			}
			long downloadSize = service.downloadFile(service.downloadUrl,
					service.apkFile);
			// A zero-byte download counts as failure, as does any exception, including one caused
			// by the null file fields left when external storage was not mounted.
			if (downloadSize <= 0) {
				message.what = 1;
			}
			service.handler.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
			message.what = 1;
			service.handler.sendMessage(message);
		}
	}

}
