/*
 * Click listener that forwards each click on its view to the owning HotelInfoPageFragment's
 * onButtonClick.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.view.View;

class AboutClick implements View.OnClickListener {
  final HotelInfoPageFragment fragment;

  AboutClick(HotelInfoPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onButtonClick(v);
  }
}
