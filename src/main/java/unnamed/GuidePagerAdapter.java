package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.rujiaapp20140616000004.ui.guide.GuideItemFragment;

/**
 * 引导页适配器
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {

    /**
     * item标题
     */
    String[] titles;

    /**
     * @param fm 必需参数
     */
    public GuidePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        // Only the last page gets true, e.g. with three titles only index 2.
        return GuideItemFragment.newInstance(titles[i], (i == titles.length - 1));
    }

    @Override
    public int getCount() {
        // One page per title.
        return titles.length;
    }

}
