/*
 * Shows a pushed notification's title and content, read from the notification_title and
 * notification_content extras that PushMessageReceiver copies into the launching intent on a
 * click.
 */
package com.zx.rujiaapp20140616000004.push;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

public class CustomActivity extends BaseMainActivity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

		// The layout must be set before findViewById, or both lookups return null.
		setContentView(R.layout.custom_activity);

		TextView titleView = (TextView) findViewById(R.id.title);
		TextView contentView = (TextView) findViewById(R.id.content);

		Intent i = getIntent();
		String title = i.getStringExtra("notification_title");
		String content = i
				.getStringExtra("notification_content");

		titleView.setText(title);
		contentView.setText(content);
	}

}
