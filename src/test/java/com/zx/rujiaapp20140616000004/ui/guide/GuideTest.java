/*
 * Walks the three-page guide: the start button is hidden on the first page and shown on the last.
 * Pressing it starts HomeActivity and finishes the guide. Pages are ViewPager fragments, so the
 * test finds each page's view through the fragment manager rather than through the pager's
 * children.
 */
package com.zx.rujiaapp20140616000004.ui.guide;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zx.rujiaapp20140616000004.AppTestBase;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.home.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GuideTest extends AppTestBase {

	@Test
	public void startOnTheLastPageEndsTheFirstRunAndOpensHome() throws Exception {
		final Activity guide = open(startApp());
		final ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		// The adapter and the first page are set up after the activity opens, so the page count
		// and the first button are only read once both exist.
		assertTrue(driveUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0));
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(View.GONE, startButton(pager, 0).getVisibility());
		pager.setCurrentItem(2);
		// A ViewPager keeps only the current page and its neighbours, so page 2's fragment may
		// have no view until the pager moves there.
		assertTrue(driveUntil(() -> startButton(pager, 2) != null));
		View start = startButton(pager, 2);
		assertEquals(View.VISIBLE, start.getVisibility());
		start.performClick();
		assertStarted(HomeActivity.class, nextStarted());
		assertFalse(com.beanu.arad.a.e.getBoolean("_pdee", true));
		assertTrue(guide.isFinishing());
	}

	/** The start button of the page at a position, null while that page has no view. */
	private static View startButton(ViewPager pager, int position) {
		// Pages are looked up by the tag FragmentPagerAdapter gives them, made from the pager id
		// and the position, e.g. the tag for page 2 ends with ":2".
		android.support.v4.app.Fragment page = ((FragmentActivity) pager.getContext())
				.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
		return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.guide_item_start);
	}
}
