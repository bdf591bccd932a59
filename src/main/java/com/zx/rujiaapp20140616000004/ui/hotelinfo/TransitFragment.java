/*
 * Concrete transit map screen. It inflates the trans_fragment layout, and after the view exists it
 * binds the address text, drag handle, map, sliding panel and route list fields of
 * TransitMapFragment. It then calls setupMap, which needs all five of them set.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.beanu.arad.widget.SlidingUpPanelLayout;
import com.zx.rujiaapp20140616000004.R;

public final class TransitFragment extends TransitMapFragment {
  private View rootView;

  private void prepare(Bundle savedInstanceState) {

  }

  private void initViews() {
    this.endAddrText = ((TextView) findViewInRoot(R.id.bmaps_endAddr));
    this.dragView = ((LinearLayout) findViewInRoot(R.id.bmaps_touched));
    this.mapView = ((MapView) findViewInRoot(R.id.bmapsView));
    this.slidingPanel = ((SlidingUpPanelLayout) findViewInRoot(R.id.sliding_layout));
    this.routeList = ((ListView) findViewInRoot(R.id.trans_listview));
    super.setupMap();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // TransitMapFragment does not override onCreateView, so Fragment's default null comes back and
    // the layout is inflated below.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.trans_fragment, container, false);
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
    // initViews runs after super.onViewCreated, once rootView holds the inflated layout that
    // findViewInRoot searches.
    this.initViews();
  }

  public View findViewInRoot(int id) {
    return ((this.rootView == null ? null : this.rootView.findViewById(id)));
  }
}
