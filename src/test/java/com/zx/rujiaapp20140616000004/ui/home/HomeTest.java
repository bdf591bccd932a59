/*
 * Checks the home screen: each button starts its screen, and the member button depends on whether
 * a user is logged in. The image slider gets one page per hotel image, and its indicator moves the
 * slider. Each test launches the app first so that AppContext holds the hotel info the screen
 * reads.
 */
package com.zx.rujiaapp20140616000004.ui.home;

import android.support.v4.view.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.ImgUrl;
import com.zx.rujiaapp20140616000004.ui.hotelbook.HotelBookActivity;
import com.zx.rujiaapp20140616000004.ui.hotelinfo.HotelInfoActivity;
import com.zx.rujiaapp20140616000004.ui.member.MemberCenterActivity;
import com.zx.rujiaapp20140616000004.ui.member.MemberLoginActivity;
import com.zx.rujiaapp20140616000004.ui.serveinfo.ServeInfoActivity;
import com.zx.rujiaapp20140616000004.ui.specialoffer.SpecialOfferActivity;
import com.zx.rujiaapp20140616000004.ui.weather.WeatherActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTestBase {

	/**
	 * Launches the app so hotel info is loaded, then waits until the home buttons exist before any
	 * click.
	 */
	private static HomeActivity openHome() {
		startApp();
		final HomeActivity home = open(HomeActivity.class);
		assertTrue(driveUntil(() -> home.findViewById(R.id.homepage_btn_hotel_info) != null));
		return home;
	}

	@Test
	public void buttonsOpenTheirScreens() {
		HomeActivity home = openHome();
		click(home, R.id.homepage_btn_hotel_info);
		assertStarted(HotelInfoActivity.class, nextStarted());
		click(home, R.id.homepage_btn_specialoffers);
		assertStarted(SpecialOfferActivity.class, nextStarted());
		click(home, R.id.homepage_btn_reservation);
		assertStarted(HotelBookActivity.class, nextStarted());
		click(home, R.id.homepage_btn__serve_info);
		assertStarted(ServeInfoActivity.class, nextStarted());
		click(home, R.id.base_btn_topleft);
		assertStarted(WeatherActivity.class, nextStarted());
	}

	@Test
	public void memberButtonOpensLoginWithoutUserAndCenterWithOne() {
		HomeActivity home = openHome();
		click(home, R.id.base_btn_topright);
		assertStarted(MemberLoginActivity.class, nextStarted());
		// The same home activity is clicked again after login, so the member button decides its
		// target at click time, not when the screen was built.
		loginMember("13900000002", "pw2");
		click(home, R.id.base_btn_topright);
		assertStarted(MemberCenterActivity.class, nextStarted());
	}

	@Test
	public void sliderHasOnePagePerHotelImage() {
		startApp();
		// The image list is rebuilt for n from 1 to 4. For n = 4 the paths cycle through hotel2,
		// hotel3, hotel1, hotel2, since i % 3 + 1 maps 1..4 to 2, 3, 1, 2.
		for (int n = 1; n <= 4; n++) {
			List<ImgUrl> images = new ArrayList<ImgUrl>();
			for (int i = 1; i <= n; i++) {
				images.add(new ImgUrl("h" + i, "images/hotel" + (i % 3 + 1) + ".png"));
			}
			AppContext.getInstance().hotelInfo.setEnterpriseImgList(images);
			final HomeActivity home = open(HomeActivity.class);
			assertTrue(driveUntil(() -> home.findViewById(R.id.webslider) != null));
			ViewPager pager = (ViewPager) home.findViewById(R.id.webslider);
			// A fresh HomeActivity is opened for each n, so the count shows the list set just
			// before it, e.g. 4 pages for 4 images.
			assertEquals(n, pager.getAdapter().getCount());
			// the indicator is bound to the slider: moving it moves the slider, up to its last page
			((CirclePageIndicator) home.findViewById(R.id.indicator)).setCurrentItem(n);
			assertEquals(n - 1, pager.getCurrentItem());
		}
	}
}
