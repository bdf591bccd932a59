/*
 * Supplies the four fixed rows of the member menu to a list, each an icon and a title from
 * parallel resource arrays, reusing row views through MemberMenuViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;

public class MemberMenuAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Must match titleIds in length and order: row i shows iconIds[i] beside titleIds[i].
	 */
	private int[] iconIds = { R.drawable.ic_order,
			R.drawable.ic_profile, R.drawable.icon_qcode,
			R.drawable.icon_share };
	private int[] titleIds = { R.string.ch_membercenter_order,
			R.string.ch_membercenter_profile,
			R.string.ch_membercenter_qcode, R.string.ch_membercenter_share };

	public MemberMenuAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// Row count comes from titleIds alone, so a shorter iconIds would throw in getView.
		return titleIds.length;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		MemberMenuViewHolder viewHolder;
		// A row is inflated only when no recycled view is offered; its holder is kept as the
		// view's tag so reuse skips findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.membercenter_item, null);
			viewHolder = new MemberMenuViewHolder();
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.membercenter_icon);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.membercenter_content);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MemberMenuViewHolder) convertView.getTag();
		}
		viewHolder.icon.setImageResource(iconIds[i]);
		viewHolder.title.setText(titleIds[i]);
		return convertView;
	}

}
