/*
 * Final confirmation step: lists the order's room types, gathers the contact fields and submits
 * the order. initData must run after the views are assigned, because it ties the fragment to
 * HotelBookActivity, builds a HotelBookRequest with this fragment and gives roomList the room
 * types already in bookingOrder. On confirm, handleClick copies the rooms with a positive count
 * and the text fields into bookingOrder and validates them. A logged-out user is then sent to the
 * login screen; otherwise a progress dialog opens and the order is posted as JSON. The a method
 * closes that dialog and reports the outcome with an alert or a toast.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.RoomType;
import com.zx.rujiaapp20140616000004.ui.member.MemberLoginActivity;
import com.zx.rujiaapp20140616000004.ui.widget.LinearLayoutForListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.HotelBookRequest;
import unnamed.JsonHelper;
import unnamed.ToastUtils;
import unnamed.ProgressDialogHelper;
import unnamed.RoomTypeAdapter;

public class BookingConfirmFragment extends Fragment implements com.beanu.arad.base.d {
    /** 布局*/
    EditText nameEdit;
    EditText phoneEdit;
    EditText emailEdit;
    EditText vipNumEdit;
    LinearLayoutForListView roomList;
    Button confirmButton;
    Button callButton;

    private HotelBookActivity activity;
    private List<RoomType> roomTypes;
    private RoomTypeAdapter adapter;
    private HotelBookRequest presenter;

    void initData() {
        activity = (HotelBookActivity) getActivity();
        presenter = new HotelBookRequest(this, activity);
        // roomTypes refers to the list bookingOrder holds right now; collectOrder later gives the
        // order a filtered copy, while this field keeps the full list.
        roomTypes = activity.bookingOrder.getRoomTypes();

        adapter = new RoomTypeAdapter(getActivity(), roomTypes);
        roomList.setAdapter(adapter);
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        try {
            // The whole order is serialized, including the contact fields collectOrder set; on any
            // Jackson or IO error the stack trace is printed and nothing is submitted.
            String hotelBookOrder = JsonHelper.toJson(activity.bookingOrder);
            presenter.submitOrder(hotelBookOrder);
        } catch (JsonGenerationException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证用户输入
     */
    private boolean validateInput() {
        // Checks run in order and stop at the first failure, so only one toast shows; email and
        // VIP number are never required.
        if (activity.bookingOrder.getRoomTypes() == null || activity.bookingOrder.getRoomTypes().size() == 0) {
            ToastUtils.show(getActivity(), "必须选择至少一个房间");
            return false;
        } else if (nameEdit.getText().toString().equals("")) {
            ToastUtils.show(getActivity(), "请输入姓名");
            return false;
        } else if (phoneEdit.getText().toString().equals("")) {
            ToastUtils.show(getActivity(), "请输入电话号码");
            return false;
        }
        return true;
    }

    /**
     * 收集用户的输入信息
     */
    private void collectOrder() {
        // Keeps only room types with orderNum above zero; counts 0, 2, 1 keep the second and
        // third. roomTypes must be non-null here.
        List<RoomType> orderRoomTypes = new ArrayList<RoomType>();
        for (RoomType type : roomTypes) {
            if (type.getOrderNum() > 0) {
                orderRoomTypes.add(type);
            }
        }

        // This replaces the order's list, so a room with count 0 leaves the order but stays in
        // roomTypes and in the adapter.
        activity.bookingOrder.setRoomTypes(orderRoomTypes);
        activity.bookingOrder.setpName(nameEdit.getText().toString());
        activity.bookingOrder.setPhone(phoneEdit.getText().toString());
        activity.bookingOrder.setEmail(emailEdit.getText().toString());
        activity.bookingOrder.setVipNum(vipNumEdit.getText().toString());
    }

    void handleClick(View v) {
        switch (v.getId()) {
            case R.id.btn_call:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // Without hotel info no data is set, and the dial screen opens with no number
                // filled in.
                if (AppContext.getInstance().hotelInfo != null)
                    intent.setData(Uri.parse("tel:" + AppContext.getInstance().hotelInfo.getEnterpriseInfo().getPhone()));
                getActivity().startActivity(intent);
                ActivityUtils.applyTransition(getActivity());
                break;
            case R.id.btn_confirm:
                // 收集用户的输入信息
                collectOrder();
                // Validation reads the values just collected, so an order whose rooms all have
                // count 0 is rejected here.
                if (validateInput()) {
                    // Login is checked only after input passes; a logged-out user is sent to
                    // MemberLoginActivity and nothing is submitted.
                    if (AppContext.getInstance().initEntity.getUser() == null) {
                        ToastUtils.show(getActivity(), "请先登陆");
                        Intent intentLogin = new Intent(getActivity(), MemberLoginActivity.class);
                        startActivity(intentLogin);
                        ActivityUtils.applyTransition(getActivity());
                    } else {
                        // This dialog is closed in a, once the outcome arrives.
                        ProgressDialogHelper.show(getChildFragmentManager(), "正在提交");
                        // 提交订单
                        submitOrder();
                    }
                }
        }
    }

    @Override
    public void a(Object... params) {
        // params[0] is the Boolean outcome and params[1] a message; a failure whose message is
        // null also takes the success path and shows the success dialog.
        boolean success = (Boolean) params[0];
        if (success || params[1] == null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.ch_hotelbook_success)
                    .setPositiveButton(R.string.ch_hotelbook_confirm, new HomeNavigationListener(this)).show();
        } else
            ToastUtils.show(getActivity(), (String) params[1]);
        // Runs on both paths, closing the dialog opened in handleClick.
        ProgressDialogHelper.dismiss(getChildFragmentManager());
    }
}
