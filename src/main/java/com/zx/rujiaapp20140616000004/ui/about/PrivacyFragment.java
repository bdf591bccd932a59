/*
 * Shows the enterprise privacy policy from AppContext in policyText, which a subclass must assign
 * first, as PrivateStatementFragment does.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppContext;

public class PrivacyFragment extends Fragment {

	TextView policyText;

	void showPrivacyPolicy() {
		String policy = AppContext.getInstance().hotelInfo.getEnterpriseInfo()
				.getPrivacyPolicy();
		policyText.setText(policy);
	}
}
