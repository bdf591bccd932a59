/*
 * Tests the weather screen, which shows the forecast for the hotel's city. openWeather waits until
 * the city label reads 城市 with a city name before any check. One test expects five days for 上海.
 * The other sets an unknown city first and expects a refusal toast and no list adapter.
 */
package com.zx.rujiaapp20140616000004.ui.weather;

import android.widget.ListView;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.Weather;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WeatherTest extends AppTestBase {

	/**
	 * Used by both tests, so the unknown-city case must still fill the city label.
	 */
	private static WeatherActivity openWeather() {
		final WeatherActivity page = open(WeatherActivity.class);
		assertTrue(driveUntil(() -> page.findViewById(R.id.weather_current_city) != null
				&& ((TextView) page.findViewById(R.id.weather_current_city)).getText().toString().startsWith("城市")));
		return page;
	}

	@Test
	public void listsFiveDaysOfTheHotelsCity() {
		startApp();
		WeatherActivity page = openWeather();
		ListView list = (ListView) page.findViewById(R.id.weather_listview);
		assertEquals("城市：上海", ((TextView) page.findViewById(R.id.weather_current_city)).getText().toString());
		// Items 0 and 4 are the first and last of the five days.
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("多云", ((Weather) list.getAdapter().getItem(0)).getWeather());
		assertEquals("雷阵雨", ((Weather) list.getAdapter().getItem(4)).getWeather());
	}

	@Test
	public void unknownCityIsRefused() {
		startApp();
		// The city is changed in the hotel info before the screen opens, so the screen reads 拉萨
		// when it asks for weather.
		AppContext.getInstance().hotelInfo.getEnterpriseInfo().setCityCn("拉萨");
		WeatherActivity page = openWeather();
		assertEquals("暂无拉萨的天气信息", toast());
		// A refused city leaves the list without any adapter at all.
		assertNull(((ListView) page.findViewById(R.id.weather_listview)).getAdapter());
	}
}
