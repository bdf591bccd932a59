/*
 * Concrete home fragment built on HomeFragmentBase. onCreateView keeps the base class's view or
 * inflates home_fragment, and onViewCreated binds the inherited button, indicator and pager fields
 * from that view. The four home buttons forward their clicks to onButtonClick, and afterViews runs
 * once everything is bound. findView looks only inside the kept root view.
 */
package com.zx.rujiaapp20140616000004.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.viewpagerindicator.CirclePageIndicator;
import com.zx.rujiaapp20140616000004.R;

public final class HomeFragment extends HomeFragmentBase {
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	// prepare has no body, so this only defers to HomeFragmentBase.onCreate.
	prepare(savedInstanceState);
	super.onCreate(savedInstanceState);
    }

    private void prepare(Bundle savedInstanceState) {
    }

    private void bindViews() {
	// Fields are assigned before listeners and afterViews, so afterViews sees them set, or null
	// for any id missing from the layout.
	hotelInfoButton = (Button) findView(R.id.homepage_btn_hotel_info);
	pageIndicator = (CirclePageIndicator) findView(R.id.indicator);
	viewPager = (JazzyViewPager) findView(R.id.webslider);
	specialOffersButton = (Button) findView(R.id.homepage_btn_specialoffers);
	reservationButton = (Button) findView(R.id.homepage_btn_reservation);
	serveInfoButton = (Button) findView(R.id.homepage_btn__serve_info);

	View hotel = findView(R.id.homepage_btn_hotel_info);
	// Each listener is attached only when its id exists, so a layout lacking one of the buttons
	// skips it instead of throwing.
	if (hotel != null) {
	    hotel.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    onButtonClick(v);
		}
	    });
	}

	View serveInfo = findView(R.id.homepage_btn__serve_info);
	if (serveInfo != null) {
	    serveInfo.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    onButtonClick(v);
		}
	    });
	}

	View reservation = findView(R.id.homepage_btn_reservation);
	if (reservation != null) {
	    reservation.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    onButtonClick(v);
		}
	    });
	}

	View specialoffers = findView(R.id.homepage_btn_specialoffers);
	if (specialoffers != null) {
	    specialoffers.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    onButtonClick(v);
		}
	    });
	}
	// This is called last, after every field and listener is in place.
	afterViews();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	// A non-null view from the base class wins. home_fragment is inflated only as a fallback, with
	// attachToRoot false, because the fragment manager adds the view itself.
	rootView = super.onCreateView(inflater, container, savedInstanceState);
	if (rootView == null) {
	    rootView = inflater.inflate(R.layout.home_fragment, container, false);
	}
	return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
	super.onViewCreated(view, savedInstanceState);
	bindViews();
    }

    public View findView(int id) {
	// This returns null before onCreateView has stored rootView, and for ids not in its tree.
	return rootView == null ? null : rootView.findViewById(id);
    }
}
