package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.Weather;

import java.util.List;

/**
 * 天气适配器: date, weather, temperature and wind of each day.
 */
public class WeatherAdapter extends DataListAdapter<Weather> {

	public WeatherAdapter(Context context, List<Weather> weathers) {
		super(context, weathers, R.layout.weather_item);
	}

	@Override
	void bind(View row, Weather item) {
		// A day the server left out shows as an empty row.
		Weather weather = item == null ? new Weather() : item;
		((TextView) row.findViewById(R.id.weather_item_date)).setText(weather.getDate());
		((TextView) row.findViewById(R.id.weather_item_weather)).setText(weather.getWeather());
		((TextView) row.findViewById(R.id.weather_item_temp)).setText(weather.getTemp());
		((TextView) row.findViewById(R.id.weather_item_wind)).setText(weather.getWind());
	}
}
