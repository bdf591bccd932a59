/*
 * Exercises what a launch leads to: the guide on a first run and home with the member logged in on
 * a later run. It also checks what gets loaded into AppContext and how a launch behaves once
 * HotelServer is stopped, with and without an earlier good launch. Each test drives startApp or
 * StartActivity and then reads the started intent and the shared AppContext instance.
 */
package com.zx.rujiaapp20140616000004.ui;

import android.content.Intent;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.ui.guide.GuideActivity_;
import com.zx.rujiaapp20140616000004.ui.home.HomeActivity;

import org.junit.Test;

import standin.server.HotelServer;
import unnamed.PasswordHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class StartTest extends AppTestBase {

	@Test
	public void firstRunOpensTheGuideWithTheHotelLoaded() {
		assertStarted(GuideActivity_.class, startApp());
		assertEquals("hs0616", AppContext.getInstance().subsiteCode);
		assertEquals("沪上雅居酒店", AppContext.getInstance().hotelInfo.getEnterpriseInfo().getName());
		assertNull(AppContext.getInstance().initEntity.getUser());
	}

	@Test
	public void laterRunOpensHomeAndLogsTheSavedMemberIn() {
		// The member has to exist on the server before launch, because the last assertion expects
		// the launch to end with this phone as the logged-in user.
		api("act", "registeHotelErpUser", "mobilePhone", "13900000001", "password", "pw1");
		// The values written under these keys are the registered phone and PasswordHelper.encode
		// of its password, the pair this launch is expected to log in with.
		com.beanu.arad.a.e.a("_pdee", false);
		com.beanu.arad.a.e.a("_dagsdg", "13900000001");
		com.beanu.arad.a.e.a("_ppppp", PasswordHelper.encode("pw1"));
		com.beanu.arad.a.e.a();
		assertStarted(HomeActivity.class, startApp());
		assertEquals("13900000001", AppContext.getInstance().initEntity.getUser().getMobilephone());
	}

	@Test
	public void serverDownUsesTheCachedHomeConfig() {
		startApp();
		HotelServer.stop();
		// With the server down and the in-memory config cleared, a non-null hotelInfo after the
		// next launch can only come from what the first launch left behind.
		AppContext.getInstance().hotelInfo = null;
		Intent next = startApp();
		assertNotNull(AppContext.getInstance().hotelInfo);
		assertStarted(GuideActivity_.class, next);
	}

	@Test
	public void serverDownWithoutCacheStaysOnTheStartWithItsMessage() {
		HotelServer.stop();
		open(StartActivity.class);
		assertEquals("启动失败，请检查网络后重试", toast());
		// The condition never holds, so it never ends the wait early; any start the failed launch
		// had pending gets its chance before the check below.
		driveUntil(new Condition() {
			public boolean holds() {
				return false;
			}
		});
		assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
				.getNextStartedActivity());
	}
}
