package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.OrderItem;

import java.util.List;

/**
 * 会员订单列表适配器: order number, status and total price of each order.
 */
public class OrderListAdapter extends BaseAdapter {

	private Context context;
	private List<OrderItem> orders;

	public OrderListAdapter(Context context, List<OrderItem> orders) {
		this.context = context;
		this.orders = orders;
	}

	public void setData(List<OrderItem> orders) {
		this.orders = orders;
	}

	@Override
	public int getCount() {
		return orders == null ? 0 : orders.size();
	}

	@Override
	public Object getItem(int i) {
		return orders.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.order_list_item, parent, false);
		}
		OrderItem order = orders.get(i);
		// The same ids and texts as the head of the order detail screen.
		((TextView) convertView.findViewById(R.id.order_item_title)).setText("订单号：" + order.getOrderNum());
		((TextView) convertView.findViewById(R.id.order_item_order_state)).setText(order.getStatus());
		((TextView) convertView.findViewById(R.id.order_item_order_price)).setText("￥" + order.getTotalPrice());
		return convertView;
	}
}
