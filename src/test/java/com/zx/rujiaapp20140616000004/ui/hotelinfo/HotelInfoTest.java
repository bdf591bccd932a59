/*
 * Checks the hotel info screen. Its sections start detail pages with the hotel's texts and images
 * or start other screens. A tap on the slider starts the image viewer with the first enterprise
 * image's URL. On a short screen the page takes only mostly vertical drags. Each test launches
 * first so AppContext holds the hotel info the screen reads.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.HotelInfo;
import com.zx.rujiaapp20140616000004.ui.about.AboutUsActivity;
import com.zx.rujiaapp20140616000004.ui.base.DetailActivity_2;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HotelInfoTest extends AppTestBase {

	@Test
	public void sectionsOpenTheirPages() throws Exception {
		startApp();
		final HotelInfoActivity info = open(HotelInfoActivity.class);
		assertTrue(driveUntil(() -> info.findViewById(R.id.hotelinfo_btn_overview) != null));
		HotelInfo.Hotel hotel = AppContext.getInstance().hotelInfo.getEnterpriseInfo();
		assertDetail(info, R.id.hotelinfo_btn_overview, "酒店概况", hotel.getOverallDescription());
		// The floor plan section opens a detail page with an empty text.
		assertDetail(info, R.id.hotelinfo_btn_hotelplan, "楼层平面图", "");
		assertDetail(info, R.id.hotelinfo_btn_location, "地理位置", hotel.getLocationDescription());
		click(info, R.id.hotelinfo_btn_about);
		assertStarted(AboutUsActivity.class, nextStarted());
		click(info, R.id.hotelinfo_btn_transportation);
		assertStarted(TransActivity.class, nextStarted());
		click(info, R.id.hotelinfo_btn_around);
		assertStarted(AroundActivity.class, nextStarted());
	}

	@Test
	public void aTapOnTheSliderShowsItsImageFromTheServer() throws Exception {
		startApp();
		final HotelInfoActivity info = open(HotelInfoActivity.class);
		assertTrue(driveUntil(() -> info.findViewById(R.id.image) != null));
		click(info, R.id.image);
		Intent next = nextStarted();
		assertStarted(ImageViewActivity.class, next);
		// The viewer gets the first enterprise image's URL, the one shown first in the slider.
		assertEquals(AppContext.getInstance().hotelInfo.getEnterpriseImgList().get(0).getUrl(),
				next.getStringExtra("url"));
		// The viewer's image is awaited to show the URL is actually loaded from the server, not
		// just passed on.
		final ImageView image = (ImageView) open(next).findViewById(R.id.pinchzoom_imageView);
		assertTrue(driveUntil(() -> image.getDrawable() != null));
	}

	/** On a screen too short for the page, a sideways drag is left to the slider. */
	@Test
	@Config(qualifiers = "w360dp-h280dp")
	public void thePageScrollsOnlyOnMostlyVerticalDrags() {
		startApp();
		final HotelInfoActivity info = open(HotelInfoActivity.class);
		assertTrue(driveUntil(() -> info.findViewById(R.id.webslider) != null));
		// The slider's grandparent is the view that scrolls the page, so its interception decides
		// who gets a drag.
		ViewGroup page = (ViewGroup) info.findViewById(R.id.webslider).getParent().getParent();
		// A drag of 120 sideways and 20 down is left to the slider; 10 sideways and 120 down is
		// taken by the page.
		assertFalse(drag(page, 120, 20));
		assertTrue(drag(page, 10, 120));
	}

	/** Whether the view takes a drag by (dx, dy) from its children at one of its moves. */
	private static boolean drag(ViewGroup view, int dx, int dy) {
		// All events share one down time and move 10 ms apart, so the view sees one gesture.
		long t = SystemClock.uptimeMillis();
		// The gesture starts at (300, 100), and each move goes a quarter of the way, e.g. dx 120,
		// dy 20 reaches (270, 95), (240, 90), (210, 85), (180, 80).
		boolean taken = view.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
		// The results are OR-ed, so taking the drag at any of the four moves counts, matching how
		// a parent may start intercepting partway through.
		for (int i = 1; i <= 4; i++)
			taken |= view.onInterceptTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
					300 - dx * i / 4f, 100 - dy * i / 4f, 0));
		return taken;
	}

	/** Clicks a section: a detail page opens with its title, text and image. */
	private static void assertDetail(Activity info, int button, String title, String text) throws Exception {
		click(info, button);
		Intent next = nextStarted();
		assertStarted(DetailActivity_2.class, next);
		final Activity detail = open(next);
		// The image is waited on as well as the text, so each section's picture has loaded before
		// the texts are compared.
		assertTrue(driveUntil(() -> detail.findViewById(R.id.txt_main) != null && detail.findViewById(R.id.image) != null
				&& ((ImageView) detail.findViewById(R.id.image)).getDrawable() != null));
		assertEquals(title, ((TextView) detail.findViewById(R.id.base_header_text)).getText().toString());
		assertEquals(text, ((TextView) detail.findViewById(R.id.txt_main)).getText().toString());
	}
}
