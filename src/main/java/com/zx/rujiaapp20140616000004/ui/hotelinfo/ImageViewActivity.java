/*
 * Shows one pinch-zoomable image. Its path comes from the intent's "url" extra and is prefixed
 * with AppConstants.baseUrl before it is passed with the view to com.beanu.arad.a.d.a.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.os.Bundle;

import com.beanu.arad.widget.PinchZoomImageView;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

public class ImageViewActivity extends BaseMainActivity {

	PinchZoomImageView imageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.imageview_activity);
		imageView = (PinchZoomImageView)findViewById(R.id.pinchzoom_imageView);

		// The launching intent must carry extras; getExtras returns null when it has none, and
		// this line would then throw.
		String url = this.getIntent().getExtras().getString("url");
		com.beanu.arad.a.d.a(AppConstants.baseUrl + url,imageView);
	}
	
}
