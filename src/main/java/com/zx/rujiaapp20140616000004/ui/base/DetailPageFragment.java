/*
 * Supplies the concrete view for ServiceDetailFragment, built from the detail_page layout.
 * onCreateView inflates into rootView when the parent returns no view. onViewCreated then binds
 * the price, name, description, pager and both buttons into the parent's fields through findView.
 * Taps on the book and call buttons go to the parent's onButtonClick, which branches on the view
 * id.
 */
package com.zx.rujiaapp20140616000004.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.R;

public final class DetailPageFragment extends ServiceDetailFragment {

	private View rootView;

	private void prepare(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void bindViews() {
		// showDetail in the parent writes into these fields, so they must be bound before the
		// loaded detail is shown.
		pricingText = (TextView) findView(R.id.detail_pricing);
		callButton = (Button) findView(R.id.btn_call);
		bookButton = (Button) findView(R.id.btn_book);
		descriptionText = (TextView) findView(R.id.txt_main);
		nameText = (TextView) findView(R.id.txt_title);
		priceText = (TextView) findView(R.id.detail_price);
		viewPager = (JazzyViewPager) findView(R.id.webslider);
				View bookButton = findView(R.id.btn_book);
				// Listeners are set only when the view exists in the layout. Both buttons share
				// one handler, which tells them apart by id.
				if (bookButton != null) {
					bookButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							onButtonClick(v);

						}
					});
				}
				
				View callButton = findView(R.id.btn_call);
				if (callButton != null) {
					callButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							onButtonClick(v);

						}
					});
				}
				
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.detail_page, container, false);

		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViews();
	}

	// ---------------------- convenience method ---------------------

	public View findView(int id) {
		return rootView == null ? null : rootView.findViewById(id);
	}
}
