/*
 * Supplies the booking screen's layout for BookingConfirmFragment and wires its views into fields
 * the parent declares. onCreateView keeps any view the parent returns and inflates
 * hotelbook_fragment_3 only when that is null. onViewCreated then calls bindViews, which looks up
 * every view through this class's findViewById against rootView, routes taps on the confirm and
 * call buttons to handleClick, and finishes with initData. bindViews depends on rootView, so
 * onCreateView must have run first.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.widget.LinearLayoutForListView;

public final class BookFragment extends BookingConfirmFragment {

	private View rootView;

	private void prepare(Bundle savedInstanceState) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// prepare runs before the parent's onCreate, so anything it set up would already exist
		// when the parent initialises.
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	// Binds the views of the layout and their click listeners
	private void bindViews() {
		vipNumEdit = (EditText)findViewById(R.id.edit_vip);
		roomList = (LinearLayoutForListView)findViewById(R.id.hotelbook_page);
		emailEdit = (EditText)findViewById(R.id.edit_email);
		phoneEdit = (EditText)findViewById(R.id.edit_phone);
		confirmButton = (Button)findViewById(R.id.btn_confirm);
		nameEdit = (EditText)findViewById(R.id.edit_name);
		callButton = (Button)findViewById(R.id.btn_call);

		View view;
		// The button is looked up again rather than reusing confirmButton; the null check lets a
		// layout without this id skip the listener instead of failing.
		if ((view = findViewById(R.id.btn_confirm)) != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					handleClick(view);
				}
			});
		}

		if ((view = findViewById(R.id.btn_call)) != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					handleClick(view);
				}
			});
		}
		// initData runs last, after every field above has been bound.
		initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.hotelbook_fragment_3, container, false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViews();
	}

	public View findViewById(int id) {
		// This returns null until onCreateView has stored rootView, which is why each listener
		// lookup is null-checked.
		return rootView == null ? null : rootView.findViewById(id);
	}

}
