package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.Offers;

import java.util.List;

/**
 * 优惠列表适配器: image, name and description of each offer.
 */
public class OfferListAdapter extends BaseAdapter {

	private Context context;
	private List<Offers> offers;

	public OfferListAdapter(Context context, List<Offers> offers) {
		this.context = context;
		this.offers = offers;
	}

	public void setData(List<Offers> offers) {
		this.offers = offers;
	}

	@Override
	public int getCount() {
		return offers == null ? 0 : offers.size();
	}

	@Override
	public Object getItem(int i) {
		return offers.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.offer_list_item, parent, false);
		}
		Offers offer = offers.get(i);
		com.beanu.arad.a.d.a(AppConstants.baseUrl + offer.getImgPath(),
				(ImageView) convertView.findViewById(R.id.offer_item_image), R.drawable.default_img);
		((TextView) convertView.findViewById(R.id.offer_item_name)).setText(offer.getName());
		((TextView) convertView.findViewById(R.id.offer_item_description)).setText(offer.getDescription());
		return convertView;
	}
}
