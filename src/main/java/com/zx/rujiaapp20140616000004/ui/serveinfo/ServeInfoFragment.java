/*
 * Concrete page that ServeItemsFragment.newInstance creates for each category. onCreateView
 * inflates the serveinfo_fragment layout into rootView. onViewCreated then binds the ten item
 * buttons and the image pager to the inherited fields, routes every button click to onItemClick,
 * and calls setupViews to fill them. findView reads rootView, so the binding only works after
 * onCreateView has run, which onViewCreated guarantees.
 */
package com.zx.rujiaapp20140616000004.ui.serveinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.R;

/**
 * 服务设施中item页面
 * 
 */
public final class ServeInfoFragment extends ServeItemsFragment {
	/**
	 * 准备参数
	 */
	private void prepare(final Bundle savedState) {
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// prepare is empty, so this only defers to the base onCreate.
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	/**
	 * 绑定Views
	 */
	private void bindViews() {
		// Fills the inherited fields that setupViews reads; a missing id leaves its field null.
		leftButton3 = (Button) findView(R.id.serveinfo_btn_l3);
		leftButton2 = (Button) findView(R.id.serveinfo_btn_l2);
		leftButton4 = (Button) findView(R.id.serveinfo_btn_l4);
		pager = (JazzyViewPager) findView(R.id.room_webslider);
		leftButton0 = (Button) findView(R.id.serveinfo_btn_l0);
		rightButton2 = (Button) findView(R.id.serveinfo_btn_r2);
		rightButton4 = (Button) findView(R.id.serveinfo_btn_r4);
		rightButton0 = (Button) findView(R.id.serveinfo_btn_r0);
		rightButton3 = (Button) findView(R.id.serveinfo_btn_r3);
		rightButton1 = (Button) findView(R.id.serveinfo_btn_r1);
		leftButton1 = (Button) findView(R.id.serveinfo_btn_l1);

		// Each button is looked up again, and an id absent from the layout just gets no listener.
		View serveinfo_btn_l0 = findView(R.id.serveinfo_btn_l0);
		if (serveinfo_btn_l0 != null)
			serveinfo_btn_l0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});

		View serveinfo_btn_l1 = findView(R.id.serveinfo_btn_l1);
		if (serveinfo_btn_l1 != null)
			serveinfo_btn_l1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});

		View serveinfo_btn_l2 = findView(R.id.serveinfo_btn_l2);
		if (serveinfo_btn_l2 != null)
			serveinfo_btn_l2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});

		View serveinfo_btn_l3 = findView(R.id.serveinfo_btn_l3);
		if (serveinfo_btn_l3 != null)
			serveinfo_btn_l3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});

		View serveinfo_btn_l4 = findView(R.id.serveinfo_btn_l4);
		if (serveinfo_btn_l4 != null)
			serveinfo_btn_l4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});

		View serveinfo_btn_r0 = findView(R.id.serveinfo_btn_r0);
		if (serveinfo_btn_r0 != null)
			serveinfo_btn_r0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});

		View serveinfo_btn_r1 = findView(R.id.serveinfo_btn_r1);
		if (serveinfo_btn_r1 != null)
			serveinfo_btn_r1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});

		View serveinfo_btn_r2 = findView(R.id.serveinfo_btn_r2);
		if (serveinfo_btn_r2 != null)
			serveinfo_btn_r2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});

		View serveinfo_btn_r3 = findView(R.id.serveinfo_btn_r3);
		if (serveinfo_btn_r3 != null)
			serveinfo_btn_r3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});

		View serveinfo_btn_r4 = findView(R.id.serveinfo_btn_r4);
		if (serveinfo_btn_r4 != null)
			serveinfo_btn_r4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClick(v);
				}
			});
		// Called last because it reads the fields assigned above.
		setupViews();
	}

	/**
	 * Views
	 */
	private View rootView;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedState) {
		// The support Fragment's default onCreateView returns null and ServeItemsFragment does not
		// override it, so the layout is inflated here; attachToRoot is false because the fragment
		// manager adds the view to the container itself.
		rootView = super.onCreateView(inflater, container, savedState);
		if (rootView == null)
			rootView = inflater.inflate(R.layout.serveinfo_fragment, container,
					false);
		return rootView;
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedState) {
		super.onViewCreated(view, savedState);
		bindViews();
	}

	/**
	 * 查找View
	 */
	public View findView(final int id) {
		// Returns null before onCreateView has run or when the id is absent.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

}
