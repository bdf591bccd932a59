package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.Weather;

import java.util.List;

/**
 * 天气适配器: date, weather, temperature and wind of each day.
 */
public class WeatherAdapter extends BaseAdapter {

	private Context context;
	private List<Weather> weathers;

	public WeatherAdapter(Context context, List<Weather> weathers) {
		this.context = context;
		this.weathers = weathers;
	}

	@Override
	public int getCount() {
		return weathers == null ? 0 : weathers.size();
	}

	@Override
	public Object getItem(int i) {
		return weathers.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.weather_item, parent, false);
		}
		// A day the server left out shows as an empty row.
		Weather weather = weathers.get(i) == null ? new Weather() : weathers.get(i);
		((TextView) convertView.findViewById(R.id.weather_item_date)).setText(weather.getDate());
		((TextView) convertView.findViewById(R.id.weather_item_weather)).setText(weather.getWeather());
		((TextView) convertView.findViewById(R.id.weather_item_temp)).setText(weather.getTemp());
		((TextView) convertView.findViewById(R.id.weather_item_wind)).setText(weather.getWind());
		return convertView;
	}
}
