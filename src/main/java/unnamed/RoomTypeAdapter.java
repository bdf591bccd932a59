package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.RoomType;

import java.util.List;

/**
 * 房型适配器: name, price and the number of rooms to book, changed with - and +.
 */
public class RoomTypeAdapter extends BaseAdapter {

	/**
	 * Most rooms of one type in one order.
	 */
	static final int MAX_ROOMS = 5;

	private Context context;
	private List<RoomType> roomTypes;

	public RoomTypeAdapter(Context context, List<RoomType> roomTypes) {
		this.context = context;
		this.roomTypes = roomTypes;
	}

	@Override
	public int getCount() {
		return roomTypes == null ? 0 : roomTypes.size();
	}

	@Override
	public Object getItem(int i) {
		return roomTypes.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.roomtype_item, parent, false);
		}
		final RoomType roomType = roomTypes.get(i);
		final TextView countText = (TextView) convertView.findViewById(R.id.roomtype_item_count);
		((TextView) convertView.findViewById(R.id.roomtype_item_name)).setText(roomType.getName());
		((TextView) convertView.findViewById(R.id.roomtype_item_price)).setText("￥" + roomType.getPrice());
		countText.setText(String.valueOf(roomType.getOrderNum()));

		convertView.findViewById(R.id.roomtype_item_minus).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (roomType.getOrderNum() > 0) {
					roomType.setOrderNum(roomType.getOrderNum() - 1);
					countText.setText(String.valueOf(roomType.getOrderNum()));
				}
			}
		});
		convertView.findViewById(R.id.roomtype_item_plus).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (roomType.getOrderNum() < MAX_ROOMS) {
					roomType.setOrderNum(roomType.getOrderNum() + 1);
					countText.setText(String.valueOf(roomType.getOrderNum()));
				}
			}
		});
		return convertView;
	}
}
