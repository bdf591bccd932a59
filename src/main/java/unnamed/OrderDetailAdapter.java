/*
 * Fills each order_detail_item row of an order's lines. The name is shown as is, the price after a
 * ￥ sign and the room count after ×, so a line priced 199 for 2 rooms shows ￥199 and ×2.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.OrderDetail;

import java.util.List;

/**
 * 订单明细适配器: room type, price and number of rooms of each line of an order.
 */
public class OrderDetailAdapter extends DataListAdapter<OrderDetail> {

	public OrderDetailAdapter(Context context, List<OrderDetail> details) {
		super(context, details, R.layout.order_detail_item);
	}

	@Override
	void bind(View row, OrderDetail detail) {
		((TextView) row.findViewById(R.id.order_detail_item_name)).setText(detail.getName());
		((TextView) row.findViewById(R.id.order_detail_item_price)).setText("￥" + detail.getPrice());
		((TextView) row.findViewById(R.id.order_detail_item_num)).setText("×" + detail.getNum());
	}
}
