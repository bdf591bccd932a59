/*
 * Logic for the room-selection step. onCreate starts presenter.loadRoomTypes() before any view
 * exists. A progress bar shows until a room list arrives through a; the list is then shown, and on
 * next only rooms with a positive count are kept in the booking order before the contact step
 * opens. A subclass supplies the views and must call showLoading after binding them, since that
 * also sets activity, which the adapter, handleClick and collectSelectedRooms use.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.RoomType;
import com.zx.rujiaapp20140616000004.ui.widget.LinearLayoutForListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.HotelBookRequest;
import unnamed.ToastUtils;
import unnamed.RoomTypeAdapter;

public class RoomListFragment extends Fragment implements com.beanu.arad.base.d {
    /**
     * 布局
     */
    ProgressBar progressBar;
    LinearLayoutForListView roomList;
    TextView preferText;
    Button nextButton;

    private HotelBookActivity activity;
    private List<RoomType> roomTypes;
    private RoomTypeAdapter adapter;
    private HotelBookRequest presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HotelBookRequest(this, getActivity());
        // Runs before any view exists; showRoomTypes touches progressBar and roomList, so it must
        // not run until the subclass has bound them.
        presenter.loadRoomTypes();
    }

    void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // activity is set here rather than in onCreate, so showLoading must run before
        // showRoomTypes hands it to the adapter.
        activity = (HotelBookActivity) getActivity();
    }

    private void showRoomTypes() {
        progressBar.setVisibility(View.GONE);
        // 装配适配器
        adapter = new RoomTypeAdapter(activity, roomTypes);
        roomList.setAdapter(adapter);
    }

    void handleClick(View v) {
        switch (v.getId()) {
            case R.id.hotelbook_btn_next:
                collectSelectedRooms();
                // The contact step opens only when at least one room has a count above zero.
                if (hasRoomSelected()) {
                    activity.showContactInfo();
                }
        }
    }

    /**
     * 校验是否至少选择了一个房间
     */
    private boolean hasRoomSelected() {
        if (activity.bookingOrder.getRoomTypes() == null || activity.bookingOrder.getRoomTypes().size() == 0) {
            ToastUtils.show(getActivity(), "必须选择至少一个房间");
            return false;
        }
        return true;
    }

    /**
     * 收集用户选择的房间(订单数量大于0的房间)
     */
    private void collectSelectedRooms() {
        List<RoomType> orderRoomTypes = new ArrayList<RoomType>();
        // With no list loaded yet, the order gets an empty list and hasRoomSelected then rejects
        // it.
        if (roomTypes != null) {
            for (RoomType type : roomTypes) {
                if (type.getOrderNum() > 0) {
                    orderRoomTypes.add(type);
                }
            }
        }
        activity.bookingOrder.setRoomTypes(orderRoomTypes);
    }

    @Override
    public void a(Object... params) {
        boolean success = (Boolean) params[0];
        if (!success) {
            ToastUtils.show(getActivity(), (String) params[1]);
        } else {
            // Unchecked cast: on success, params[1] must be a List of RoomType; on failure it must
            // be a String message.
            roomTypes = (List<RoomType>) params[1];
            showRoomTypes();
        }
    }

}
