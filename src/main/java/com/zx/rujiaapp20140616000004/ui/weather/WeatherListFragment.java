/*
 * Loads the weather for the hotel's city and shows it as a list. onCreate reads the city name and
 * asks a WeatherPresenter to load it, passing this fragment as the callback. The result comes back
 * through a(), which builds a list of five entries, hides the spinner and shows the city. The view
 * fields are package-private and are set by a subclass, which must do so before a() runs.
 */
package com.zx.rujiaapp20140616000004.ui.weather;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.Weather;
import com.zx.rujiaapp20140616000004.entity.WeatherConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;
import unnamed.WeatherPresenter;
import unnamed.WeatherAdapter;

public class WeatherListFragment extends Fragment implements d {
	private String cityName;
	ListView listView;
	ProgressBar progressBar;
	TextView cityText;

	private WeatherPresenter presenter;
	private WeatherConfig weatherConfig;
	private List<Weather> weathers;
	private WeatherAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cityName = AppContext.getInstance().hotelInfo.getEnterpriseInfo().getCityCn();
		presenter = new WeatherPresenter(this);
		presenter.loadWeather(cityName);
	}

	void showLoading() {
		listView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}

	private void showWeatherList() {
		weathers = new ArrayList<Weather>();
		// A null config gives an empty list, so the adapter is still set and any old rows are
		// cleared.
		if (weatherConfig != null) {
			weathers.add(weatherConfig.getWeather1());
			weathers.add(weatherConfig.getWeather2());
			weathers.add(weatherConfig.getWeather3());
			weathers.add(weatherConfig.getWeather4());
			weathers.add(weatherConfig.getWeather5());
		}
		adapter = new WeatherAdapter(getActivity(), weathers);
		listView.setAdapter(adapter);
	}

	@Override
	public void a(Object... objs) {
		// objs[0] is a success flag and objs[1] is either a WeatherConfig or an error text.
		// Example: (true, config) fills the list; (false, null) also takes this branch and shows
		// an empty list; (false, "timeout") shows the text as a toast.
		if ((Boolean) objs[0] || objs[1] == null) {
			weatherConfig = (WeatherConfig) objs[1];
			showWeatherList();
		} else {
			ToastUtils.show(getActivity(), (String) objs[1]);
		}
		// Runs on both branches, so the spinner is replaced by the list view even after an error.
		progressBar.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		cityText.setText(String.format("城市：%s", cityName));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
