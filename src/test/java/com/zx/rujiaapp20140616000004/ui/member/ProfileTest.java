/*
 * Tests the profile page of the member center, opened as page 1 through MemberCenterTest.openPage.
 * One test saves a new name and checks that it reaches both the logged-in user and the server. The
 * other changes the profile on the server behind the screen's back. After the screen's own checks
 * for mismatched and wrong passwords, it shows that saving sends only the password change.
 */
package com.zx.rujiaapp20140616000004.ui.member;

import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;

import org.junit.Test;

import static com.zx.rujiaapp20140616000004.ui.member.MemberCenterTest.openPage;
import static org.junit.Assert.assertEquals;

public class ProfileTest extends AppTestBase {

	private static final String PHONE = "13900000007";

	@Test
	public void changedNameReachesTheServerAndTheUser() {
		startApp();
		loginMember(PHONE, "pw7");
		// Page index 1 of the member center must be a MemberModifyPageFragment, or openPage fails
		// the test.
		View profile = openPage(open(MemberCenterActivity.class), 1, MemberModifyPageFragment.class);
		set(profile, R.id.edit_name, "孙七");
		save(profile, "修改成功");
		assertEquals("孙七", AppContext.getInstance().initEntity.getUser().getName());
		assertEquals("孙七", api("act", "hotelErpUserLogin", "mobilePhone", PHONE, "password", "pw7")
				.get("user").get("name").asText());
	}

	@Test
	public void onlyChangedFieldsAndCheckedPasswordsAreSent() {
		startApp();
		api("act", "registeHotelErpUser", "mobilePhone", PHONE, "password", "pw7");
		// The update addresses the account by the id u1.
		api("act", "updateErpUserInfo", "id", "u1", "name", "甲", "card", "C1");
		loginMember(PHONE, "pw7");
		View profile = openPage(open(MemberCenterActivity.class), 1, MemberModifyPageFragment.class);
		// changed on the server behind the app's back; the screen still shows 甲 and C1
		api("act", "updateErpUserInfo", "id", "u1", "name", "乙", "card", "C2");

		passwords(profile, "pw7", "n1", "n2");
		save(profile, "两次输入的新密码不一致");
		passwords(profile, "wrong", "n1", "n1");
		save(profile, "原密码错误");
		passwords(profile, "pw7", "n1", "n1");
		save(profile, "修改成功");

		// After the change the old password no longer logs in and the server answers code 1.
		assertEquals(1, api("act", "hotelErpUserLogin", "mobilePhone", PHONE, "password", "pw7").get("code").asInt());
		JsonNode user = api("act", "hotelErpUserLogin", "mobilePhone", PHONE, "password", "n1").get("user");
		// 乙 and C2 survive on the server, so the screen's unchanged 甲 and C1 were not sent back
		// with the password.
		assertEquals("乙", user.get("name").asText());
		assertEquals("C2", user.get("card").asText());
		// The screen never showed 乙, so the local user must take its name from the server's data.
		assertEquals("乙", AppContext.getInstance().initEntity.getUser().getName());
	}

	private static void set(View form, int id, String text) {
		((TextView) form.findViewById(id)).setText(text);
	}

	private static void passwords(View form, String old, String newPassword, String again) {
		set(form, R.id.edit_oldPassword, old);
		set(form, R.id.edit_newPassword, newPassword);
		set(form, R.id.edit_rePassword, again);
	}

	private static void save(View form, final String message) {
		form.findViewById(R.id.btn_confirm).performClick();
		// Some answers arrive after the click, so each save waits for its own toast before
		// asserting it.
		driveUntil(() -> message.equals(toast()));
		assertEquals(message, toast());
	}
}
