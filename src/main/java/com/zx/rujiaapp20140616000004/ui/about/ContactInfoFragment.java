/*
 * Fills five contact TextViews from the enterprise info held by the AppContext singleton. A
 * subclass must assign all five fields first, as ContactUsFragment does in initViews.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.entity.HotelInfo;
import com.zx.rujiaapp20140616000004.AppContext;

public class ContactInfoFragment extends Fragment {

	TextView address, phone, fax, email, website;

	void showEnterpriseInfo() {
		HotelInfo.Hotel model = AppContext.getInstance().hotelInfo
				.getEnterpriseInfo();

		address.setText(model.getAddress());
		phone.setText(model.getPhone());
		fax.setText(model.getFax());
		email.setText(model.getEmail());
		website.setText(model.getWebsite());
	}
}
