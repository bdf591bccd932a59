package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.OrderDetail;

import java.util.List;

/**
 * 订单明细适配器: room type, price and number of rooms of each line of an order.
 */
public class OrderDetailAdapter extends BaseAdapter {

	private Context context;
	private List<OrderDetail> details;

	public OrderDetailAdapter(Context context, List<OrderDetail> details) {
		this.context = context;
		this.details = details;
	}

	public void setData(List<OrderDetail> details) {
		this.details = details;
	}

	@Override
	public int getCount() {
		return details == null ? 0 : details.size();
	}

	@Override
	public Object getItem(int i) {
		return details.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.order_detail_item, parent, false);
		}
		OrderDetail detail = details.get(i);
		((TextView) convertView.findViewById(R.id.order_detail_item_name)).setText(detail.getName());
		((TextView) convertView.findViewById(R.id.order_detail_item_price)).setText("￥" + detail.getPrice());
		((TextView) convertView.findViewById(R.id.order_detail_item_num)).setText("×" + detail.getNum());
		return convertView;
	}
}
