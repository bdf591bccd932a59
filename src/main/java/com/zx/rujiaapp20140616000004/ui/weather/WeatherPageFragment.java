/*
 * Binds WeatherListFragment's list, city text and spinner to views from the weather_page layout,
 * then shows the spinner until the loaded weather arrives.
 */
package com.zx.rujiaapp20140616000004.ui.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;

public final class WeatherPageFragment extends WeatherListFragment {

	private View rootView;

	private void prepare(Bundle savedInstanceState) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}
	
	private void initViews() {
		listView = (ListView) findView(R.id.weather_listview);
		cityText = (TextView) findView(R.id.weather_current_city);
		progressBar = (ProgressBar) findView(R.id.progressbar);
		showLoading();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// WeatherListFragment does not override onCreateView, so this gets Fragment's default null
		// and the layout is inflated here; rootView is kept so that findView can look views up.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.weather_page, container, false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after onCreateView, so findView can reach the inflated views; showLoading needs all
		// three fields set.
		initViews();
	}

	/**
	 * Returns null until onCreateView has stored the root view.
	 */
	public View findView(int id) {
		return (null == rootView) ? null : rootView.findViewById(id);
	}
}
