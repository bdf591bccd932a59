/*
 * Covers the about pages. The about screen's three entries start the contact, privacy and feedback
 * screens, and the contact and privacy screens show the hotel's enterprise info loaded at launch.
 * The feedback screen refuses an empty text and sends a typed one, which HotelServer then records.
 * Every test calls startApp first so that AppContext holds the hotel info these pages read.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.HotelInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.HotelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutTest extends AppTestBase {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Opens the intent and waits until the view with the given id exists, failing the test if the
	 * wait returns false, so callers read texts only from views that are present.
	 */
	private static Activity openAndWait(Intent intent, final int id) throws Exception {
		final Activity a = open(intent);
		assertTrue(driveUntil(() -> a.findViewById(id) != null));
		return a;
	}

	@Test
	public void sectionsShowContactPrivacyAndFeedback() throws Exception {
		startApp();
		HotelInfo.Hotel hotel = AppContext.getInstance().hotelInfo.getEnterpriseInfo();
		final AboutUsActivity about = open(AboutUsActivity.class);
		assertTrue(driveUntil(() -> about.findViewById(R.id.aboutus_contact) != null));

		click(about, R.id.aboutus_contact);
		Intent next = nextStarted();
		assertStarted(ContactUsActivity.class, next);
		// Waiting on the last row of the contact page means the rows above it are in place too
		// when they are read.
		Activity contact = openAndWait(next, R.id.web);
		assertEquals(hotel.getAddress(), text(contact, R.id.address));
		assertEquals(hotel.getPhone(), text(contact, R.id.phone));
		assertEquals(hotel.getFax(), text(contact, R.id.fax));
		assertEquals(hotel.getEmail(), text(contact, R.id.email));
		// The web row is compared with a fixed text rather than a field of the hotel info.
		assertEquals("www.hsyj-hotel.cn", text(contact, R.id.web));

		click(about, R.id.aboutus_liability);
		next = nextStarted();
		assertStarted(PrivateStatementActivity.class, next);
		assertEquals(hotel.getPrivacyPolicy(), text(openAndWait(next, R.id.txt_main), R.id.txt_main));

		click(about, R.id.aboutus_suggestion);
		assertStarted(SuggestionActivity.class, nextStarted());
	}

	@Test
	public void feedbackRefusesEmptyTextAndSendsText() {
		startApp();
		final SuggestionActivity page = open(SuggestionActivity.class);
		assertTrue(driveUntil(() -> page.findViewById(R.id.suggestion_submit) != null));
		click(page, R.id.suggestion_submit);
		assertEquals("请输入内容", toast());

		// Clearing the refusal toast makes toast() report the one this second submit shows.
		ShadowToast.reset();
		((EditText) page.findViewById(R.id.suggestion_edit)).setText("早餐很好");
		click(page, R.id.suggestion_submit);
		assertEquals("提交成功", toast());
		assertEquals(1, HotelServer.feedback().size());
		// Element 1 of the recorded entry is the typed text, so the server got exactly what was in
		// the box.
		assertEquals("早餐很好", HotelServer.feedback().get(0)[1]);
	}
}
