/*
 * Robolectric tests for the member login and register screens. The login test registers a phone
 * with the server and reaches the login screen through the home page's top-right button. A wrong
 * password then leaves the screen open with a failure toast and no user, while the right one opens
 * the member center and stores the phone and encoded password. The register test works the
 * register form shown inside the login screen through its field checks, a phone already taken, and
 * a successful registration that returns to the login screen.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.PasswordHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberLoginTest extends AppTestBase {

	@Test
	public void loginOpensTheCenterAndRemembersTheMember() throws Exception {
		startApp();
		api("act", "registeHotelErpUser", "mobilePhone", "13900000002", "password", "pw2");
		HomeActivity home = open(HomeActivity.class);
		click(home, R.id.base_btn_topright);
		// The intent started by the top-right button is opened and cast to the login activity, so
		// the test fails if any other screen was started.
		MemberLoginActivity login = (MemberLoginActivity) open(nextStarted());

		type(login.findViewById(android.R.id.content), "13900000002", "bad");
		click(login, R.id.memberlogin_btn_login);
		assertEquals("登录失败，请检查手机号和密码", toast());
		assertFalse(login.isFinishing());
		// A failed login must start no activity and set no user; both are checked right after the
		// toast.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertNull(AppContext.getInstance().initEntity.getUser());

		type(login.findViewById(android.R.id.content), "13900000002", "pw2");
		click(login, R.id.memberlogin_btn_login);
		assertStarted(MemberCenterActivity.class, nextStarted());
		assertTrue(login.isFinishing());
		assertEquals("13900000002", AppContext.getInstance().initEntity.getUser().getMobilephone());
		// The phone and the PasswordHelper-encoded password are read back under the keys _dagsdg
		// and _ppppp, with null as the default when a key is absent.
		assertEquals("13900000002", com.beanu.arad.a.e.getString("_dagsdg", null));
		assertEquals(PasswordHelper.encode("pw2"), com.beanu.arad.a.e.getString("_ppppp", null));
	}

	@Test
	public void registerChecksItsFieldsAndOpensTheLogin() {
		startApp();
		api("act", "registeHotelErpUser", "mobilePhone", "13900000003", "password", "pw3");
		MemberLoginActivity login = open(MemberLoginActivity.class);
		click(login, R.id.memberlogin_btn_register);
		// The register fragment may only appear after the click has been processed, so the test
		// waits for it before reading the form.
		assertTrue("no register form", driveUntil(() -> register(login) != null));
		View form = register(login);

		register(form, "", "pw", "pw");
		assertEquals("用户名不能为空", toast());
		register(form, "13900000004", "pw4", "pw5");
		assertEquals("密码不一致", toast());
		// Empty passwords draw the mismatch message, not an empty-field one.
		register(form, "13900000004", "", "");
		assertEquals("密码不一致", toast());
		register(form, "13900000003", "pw4", "pw4");
		// The duplicate-phone answer comes from the server, so its toast is awaited rather than
		// read at once.
		driveUntil(() -> "该手机号已注册".equals(toast()));
		assertEquals("该手机号已注册", toast());

		register(form, "13900000004", "pw4", "pw4");
		assertStarted(MemberLoginActivity.class, nextStarted());
		// Code 0 from a server login with the new account shows that the registration reached the
		// server.
		assertEquals(0, api("act", "hotelErpUserLogin", "mobilePhone", "13900000004", "password", "pw4")
				.get("code").asInt());
	}

	private static void type(View form, String phone, String password) {
		((TextView) form.findViewById(R.id.edit_phone)).setText(phone);
		((TextView) form.findViewById(R.id.edit_password)).setText(password);
	}

	private static View register(MemberLoginActivity login) {
		Fragment f = login.getSupportFragmentManager().findFragmentById(R.id.base_contentLayout);
		// Null while any other fragment, or none, fills the content area.
		return f instanceof MemberRegisterFragment ? f.getView() : null;
	}

	private static void register(View form, String phone, String password, String again) {
		((TextView) form.findViewById(R.id.edit_name)).setText(phone);
		((TextView) form.findViewById(R.id.edit_password)).setText(password);
		((TextView) form.findViewById(R.id.edit_repassword)).setText(again);
		form.findViewById(R.id.memberlogin_btn_login).performClick();
	}
}
