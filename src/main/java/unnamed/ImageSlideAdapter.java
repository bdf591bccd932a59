package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.rujiaapp20140616000004.entity.ImgUrl;
import com.zx.rujiaapp20140616000004.ui.base.ImageFragment;

import java.util.List;

/**
 * 图片轮播适配器: one ImageFragment per image; a null list shows no page.
 */
public class ImageSlideAdapter extends FragmentStatePagerAdapter {

	private List<ImgUrl> imgUrls;

	/**
	 * @param pager the pager this adapter is set on
	 */
	public ImageSlideAdapter(FragmentManager fm, JazzyViewPager pager, List<ImgUrl> imgUrls) {
		super(fm);
		this.imgUrls = imgUrls;
	}

	@Override
	public Fragment getItem(int position) {
		return ImageFragment.newInstance(imgUrls.get(position).getUrl());
	}

	@Override
	public int getCount() {
		return imgUrls == null ? 0 : imgUrls.size();
	}
}
