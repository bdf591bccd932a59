package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.OrderItem;

import java.util.List;

/**
 * 会员订单列表适配器: order number, status and total price of each order.
 */
public class OrderListAdapter extends DataListAdapter<OrderItem> {

	public OrderListAdapter(Context context, List<OrderItem> orders) {
		super(context, orders, R.layout.order_list_item);
	}

	@Override
	void bind(View row, OrderItem order) {
		// The same ids and texts as the head of the order detail screen.
		((TextView) row.findViewById(R.id.order_item_title)).setText("订单号：" + order.getOrderNum());
		((TextView) row.findViewById(R.id.order_item_order_state)).setText(order.getStatus());
		((TextView) row.findViewById(R.id.order_item_order_price)).setText("￥" + order.getTotalPrice());
	}
}
