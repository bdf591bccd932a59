/*
 * Builds weather parameters for a named city within the current subsite; WeatherCallback fills the
 * weather field and hands it to the callback.
 */
package unnamed;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.WeatherConfig;

public class WeatherPresenter extends BasePresenter {

	/**
	 * Null until a weather reply has been parsed.
	 */
	WeatherConfig weather;

	public WeatherPresenter(d callback) {
		super(callback);
	}

	/**
	 * 加载天气
	 */
	public void loadWeather(String cityName) {
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "weather");
		requestParams.put("cityname", cityName);
		requestParams.put("subsiteCode",
				AppContext.getInstance().subsiteCode);
		com.beanu.arad.a.c.a(AppConstants.API_URL, requestParams,
				new WeatherCallback(this));

	}

}
