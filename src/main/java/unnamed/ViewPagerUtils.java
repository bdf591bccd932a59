package unnamed;

import android.content.Context;

import com.beanu.arad.widget.viewpager.JazzyViewPager;

/**
 * 图片翻页设置
 */
public class ViewPagerUtils {

	/**
	 * Keeps two pages on each side ready and puts an 8dp gap between pages.
	 */
	public static void initViewPager(JazzyViewPager pager, Context context) {
		pager.setOffscreenPageLimit(2);
		pager.setPageMargin((int) (8 * context.getResources().getDisplayMetrics().density));
	}

}
