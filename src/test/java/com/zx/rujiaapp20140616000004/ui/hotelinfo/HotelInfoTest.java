package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.HotelInfo;
import com.zx.rujiaapp20140616000004.ui.about.AboutUsActivity;
import com.zx.rujiaapp20140616000004.ui.base.DetailActivity_2;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HotelInfoTest extends AppTestBase {

	@Test
	public void sectionsOpenTheirPages() throws Exception {
		startApp();
		final HotelInfoActivity info = open(HotelInfoActivity.class);
		assertTrue(driveUntil(() -> info.findViewById(R.id.hotelinfo_btn_overview) != null));
		HotelInfo.Hotel hotel = AppContext.getInstance().hotelInfo.getEnterpriseInfo();
		assertDetail(info, R.id.hotelinfo_btn_overview, "酒店概况", hotel.getOverallDescription());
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
	public void imageViewShowsTheHotelImageFromTheServer() {
		Intent intent = new Intent().putExtra("url", "images/hotel1.png");
		ImageViewActivity page = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
		final ImageView image = (ImageView) page.findViewById(R.id.pinchzoom_imageView);
		assertTrue(driveUntil(() -> image.getDrawable() != null));
	}

	/** Clicks a section: a detail page opens with its title, text and image. */
	private static void assertDetail(Activity info, int button, String title, String text) throws Exception {
		click(info, button);
		Intent next = nextStarted();
		assertStarted(DetailActivity_2.class, next);
		final Activity detail = open(next);
		assertTrue(driveUntil(() -> detail.findViewById(R.id.txt_main) != null && detail.findViewById(R.id.image) != null
				&& ((ImageView) detail.findViewById(R.id.image)).getDrawable() != null));
		assertEquals(title, ((TextView) detail.findViewById(R.id.base_header_text)).getText().toString());
		assertEquals(text, ((TextView) detail.findViewById(R.id.txt_main)).getText().toString());
	}
}
