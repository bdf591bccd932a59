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
     * 引导页图片文件名
     */
    String[] fileNames;

    /**
     * @param fm 必需参数
     */
    public GuidePagerAdapter(FragmentManager fm, String[] fileNames) {
        super(fm);
        this.fileNames = fileNames;
    }

    @Override
    public Fragment getItem(int i) {
        // Only the last page gets true, e.g. with three files only index 2.
        return GuideItemFragment.newInstance(fileNames[i], (i == fileNames.length - 1));
    }

    @Override
    public int getCount() {
        // One page per file.
        return fileNames.length;
    }

}
