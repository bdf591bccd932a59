package com.zx.rujiaapp20140616000004.ui.member;

import android.widget.ImageView;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.base.AppConstants;

/**
 * 企业Logo图片
 */
public class EnterpriseLogoFragment extends com.beanu.arad.base.b {

	ImageView logoView;

	void loadLogo() {

		// The URL is baseUrl followed by the enterprise code. hotelInfo must be loaded and
		// logoView assigned first.
		com.beanu.arad.a.d.a(AppConstants.baseUrl
				+ AppContext.getInstance().hotelInfo.getEnterpriseInfo().getCode(), logoView,
				R.drawable.default_img);
	}

}
