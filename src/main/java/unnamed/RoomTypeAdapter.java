/*
 * Binds room types to roomtype_item rows. The minus and plus buttons change the count stored on
 * the RoomType itself, kept between 0 and MAX_ROOMS, and update that row's text at once. The
 * chosen counts therefore live in the list items, not in the views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.RoomType;

import java.util.List;

/**
 * 房型适配器: name, price and the number of rooms to book, changed with - and +.
 */
public class RoomTypeAdapter extends DataListAdapter<RoomType> {

	/**
	 * Most rooms of one type in one order.
	 */
	static final int MAX_ROOMS = 5;

	public RoomTypeAdapter(Context context, List<RoomType> roomTypes) {
		super(context, roomTypes, R.layout.roomtype_item);
	}

	@Override
	void bind(View row, final RoomType roomType) {
		final TextView countText = (TextView) row.findViewById(R.id.roomtype_item_count);
		((TextView) row.findViewById(R.id.roomtype_item_name)).setText(roomType.getName());
		((TextView) row.findViewById(R.id.roomtype_item_price)).setText("￥" + roomType.getPrice());
		countText.setText(String.valueOf(roomType.getOrderNum()));

		// The listeners are set again on every bind, so a reused row always acts on the item it
		// now shows.
		row.findViewById(R.id.roomtype_item_minus).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (roomType.getOrderNum() > 0) {
					roomType.setOrderNum(roomType.getOrderNum() - 1);
					countText.setText(String.valueOf(roomType.getOrderNum()));
				}
			}
		});
		row.findViewById(R.id.roomtype_item_plus).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// At 5, a press on plus changes nothing; from 4 it goes to 5.
				if (roomType.getOrderNum() < MAX_ROOMS) {
					roomType.setOrderNum(roomType.getOrderNum() + 1);
					countText.setText(String.valueOf(roomType.getOrderNum()));
				}
			}
		});
	}
}
