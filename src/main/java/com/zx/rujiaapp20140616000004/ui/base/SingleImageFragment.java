/*
 * Serves as the base for pages that show one image and a caption. showImage wraps the img argument
 * in a one-item ImgUrl list for the pager and puts the describe argument in the text view.
 */
package com.zx.rujiaapp20140616000004.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.entity.ImgUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageSlideAdapter;

public class SingleImageFragment extends Fragment {

	JazzyViewPager viewPager;

	TextView describeText;

	private ImageSlideAdapter pagerAdapter;

	void showImage() {
		Bundle b = getArguments();
		List<ImgUrl> imgs = new ArrayList<ImgUrl>();
		imgs.add(new ImgUrl("", b.getString("img")));

		// Uses the activity's fragment manager rather than the child fragment manager.
		pagerAdapter = new ImageSlideAdapter(getActivity()
				.getSupportFragmentManager(), viewPager, imgs);
		viewPager.setAdapter(pagerAdapter);

		describeText.setText(b.getString("describe"));
	}

}
