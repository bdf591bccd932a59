/*
 * Checks that a notification-click broadcast carrying a title and a content extra leads to
 * CustomActivity. It also checks that the opened CustomActivity shows both texts in its title and
 * content views.
 */
package com.zx.rujiaapp20140616000004.push;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class PushTest extends AppTestBase {

	@Test
	public void clickOnANotificationShowsItsMessage() throws Exception {
		Intent click = new Intent("com.baidu.android.pushservice.action.notification.CLICK");
		click.putExtra("notification_title", "中秋优惠");
		click.putExtra("notification_content", "中秋入住八折");
		RuntimeEnvironment.getApplication().sendBroadcast(click);
		// The broadcast starts nothing directly. The handler's reaction is read back as the next
		// started intent, then opened as a real activity so its views can be checked.
		Intent next = nextStarted();
		assertStarted(CustomActivity.class, next);
		Activity message = open(next);
		assertEquals("中秋优惠", ((TextView) message.findViewById(R.id.title)).getText().toString());
		assertEquals("中秋入住八折", ((TextView) message.findViewById(R.id.content)).getText().toString());
	}
}
