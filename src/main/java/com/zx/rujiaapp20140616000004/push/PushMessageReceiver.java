/*
 * Handles push-service broadcasts by their action string. Message and receive-result broadcasts
 * are only logged. A notification click opens CustomActivity with the notification's title and
 * content. Any other action matches no branch and is ignored.
 */
package com.zx.rujiaapp20140616000004.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.LogUtil;

public class PushMessageReceiver extends BroadcastReceiver {

	public static final String className = PushMessageReceiver.class
			.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.debug(">>> Receive intent: \r\n" + intent);

		if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
			// 获取消息内容
			String message = intent.getExtras().getString("message_string");

			// 用户业务逻辑代码
			LogUtil.info("onMessage: " + message);

		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent.getStringExtra("method");
			// The result comes from the error_msg extra as an int, and is 0 when that extra is
			// absent.
			int result = intent.getIntExtra("error_msg", 0);
			// The byte payload is decoded with the platform default charset.
			String content = new String(intent.getByteArrayExtra("content"));

			LogUtil.debug("onMessage: method : " + method);
			LogUtil.debug("onMessage: result : " + result);
			LogUtil.debug("onMessage: content : " + content);

		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.notification.CLICK")) {// 接受打开notification事件
			LogUtil.debug("intent=" + intent.toUri(0));
			// 用户业务逻辑代码
			Intent it = new Intent();
			// NEW_TASK is required because the start comes from a receiver's context, not an
			// activity. CLEAR_TOP closes activities above an existing CustomActivity in its task.
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
	                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			it.setClass(context, CustomActivity.class);
			it.putExtra("notification_title",
					intent.getStringExtra("notification_title"));
			it.putExtra("notification_content",
					intent.getStringExtra("notification_content"));
			context.startActivity(it);
		}
	}
}
