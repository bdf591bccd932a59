/*
 * Fills each offer_list_item row through DataListAdapter. The offer's image path, with the base
 * URL put in front, is loaded into the image view with default_img given as the placeholder
 * drawable. The offer's name and description fill the two text views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.Offers;

import java.util.List;

/**
 * 优惠列表适配器: image, name and description of each offer.
 */
public class OfferListAdapter extends DataListAdapter<Offers> {

	public OfferListAdapter(Context context, List<Offers> offers) {
		super(context, offers, R.layout.offer_list_item);
	}

	@Override
	void bind(View row, Offers offer) {
		com.beanu.arad.a.d.a(AppConstants.baseUrl + offer.getImgPath(),
				(ImageView) row.findViewById(R.id.offer_item_image), R.drawable.default_img);
		((TextView) row.findViewById(R.id.offer_item_name)).setText(offer.getName());
		((TextView) row.findViewById(R.id.offer_item_description)).setText(offer.getDescription());
	}
}
