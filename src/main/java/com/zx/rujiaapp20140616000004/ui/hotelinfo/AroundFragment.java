/*
 * Gives MapFragment its layout and binds the package-private views that the map logic reads.
 * onCreateView keeps the parent's view if one is returned, and inflates around_fragment otherwise.
 * onViewCreated then calls initViews, which binds the five category labels and the MapView through
 * this class's findViewById. It sends taps on each label to onCategoryClick and finally calls
 * initMap. This order matters because initMap calls getController on mapView, and onCategoryClick
 * reads the label texts. Both need their fields bound first.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.zx.rujiaapp20140616000004.R;

public final class AroundFragment extends MapFragment {

	private View rootView;

	private void prepare(Bundle savedInstanceState) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		nearbyText5 = (TextView) findViewById(R.id.around_tv_5);
		nearbyText4 = (TextView) findViewById(R.id.around_tv_4);
		// mapView has to be bound before initMap runs at the end of this method; otherwise
		// getController there would be called on null.
		mapView = (MapView) findViewById(R.id.bmapsView);
		nearbyText3 = (TextView) findViewById(R.id.around_tv_3);
		nearbyText1 = (TextView) findViewById(R.id.around_tv_1);
		nearbyText2 = (TextView) findViewById(R.id.around_tv_2);
		
		View view;
		// Each label gets the same handler; onCategoryClick tells them apart by view id.
		if ((view = findViewById(R.id.around_tv_1)) != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onCategoryClick(view);
				}
			});
		}

		if ((view = findViewById(R.id.around_tv_2)) != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onCategoryClick(view);
				}
			});
		}

		if ((view = findViewById(R.id.around_tv_3)) != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onCategoryClick(view);
				}
			});
		}

		if ((view = findViewById(R.id.around_tv_4)) != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onCategoryClick(view);
				}
			});
		}

		if ((view = findViewById(R.id.around_tv_5)) != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onCategoryClick(view);
				}
			});
		}
		
		// Runs last, so the map and the label fields are already bound.
		initMap();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.around_fragment, container, false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}

	public View findViewById(int id) {
		// Returns null until onCreateView has stored rootView.
		return rootView == null ? null : rootView.findViewById(id);
	}

}
