package com.zx.rujiaapp20140616000004.ui.member;

import android.os.Bundle;
import android.view.View;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

/**
 * 订单详情: hosts MemberOrderDetailFragment, whose arguments are the intent's extras ("item").
 */
public class MemberOrderDetailActivity extends BaseMainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		headerText.setText(getTitle());
		rightButton.setVisibility(View.INVISIBLE);
		// After a restore the fragment manager brings the fragment back itself.
		if (contentLayout != null && savedInstanceState == null) {
			MemberOrderDetailFragment fragment = new MemberOrderDetailFragment();
			fragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction()
					.add(R.id.base_contentLayout, fragment).commit();
		}
	}
}
