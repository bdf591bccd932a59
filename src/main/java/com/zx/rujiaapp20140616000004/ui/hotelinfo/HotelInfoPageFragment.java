/*
 * Hotel information page that supplies the hotelinfo_fragment layout when the superclass returns
 * no view. Once the view exists, it binds the image pager and gives each of six section buttons
 * its own listener. All six listeners call the inherited onButtonClick with the clicked view, so
 * that method must tell the buttons apart by the view it receives. The pager field is assigned
 * before initImagePager runs, so that call can use it.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.R;

public final class HotelInfoPageFragment extends HotelInfoFragment {
  private View rootView;

  private void prepare(Bundle savedInstanceState) {

  }

  /**
   * Runs from onViewCreated, after rootView has been stored. A button missing from the layout is
   * found as null and simply gets no listener.
   */
  private void initViews() {
    this.imagePager = ((JazzyViewPager) findViewInRoot(R.id.webslider));
    View button = findViewInRoot(R.id.hotelinfo_btn_overview); 
    if (button != null) {
        button.setOnClickListener(new OverviewClick(this)); 
    }
    button = findViewInRoot(R.id.hotelinfo_btn_hotelplan); 
    if (button != null) {
        button.setOnClickListener(new HotelPlanClick(this)); 
    }
    button = findViewInRoot(R.id.hotelinfo_btn_location); 
    if (button != null) {
        button.setOnClickListener(new LocationClick(this)); 
    }
    button = findViewInRoot(R.id.hotelinfo_btn_transportation); 
    if (button != null) {
        button.setOnClickListener(new TransportationClick(this)); 
    }
    button = findViewInRoot(R.id.hotelinfo_btn_around); 
    if (button != null) {
        button.setOnClickListener(new AroundClick(this)); 
    }
    button = findViewInRoot(R.id.hotelinfo_btn_about); 
    if (button != null) {
        button.setOnClickListener(new AboutClick(this)); 
    }
    super.initImagePager();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // rootView must hold the returned view before onViewCreated, because findViewInRoot searches
    // only inside it.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.hotelinfo_fragment, container, false);
    }
    return this.rootView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    this.prepare(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.initViews();
  }

  /**
   * Returns null before onCreateView has stored a root view, or when no child has the id.
   */
  public View findViewInRoot(int id) {
    return ((this.rootView == null ? null : this.rootView.findViewById(id)));
  }
}
