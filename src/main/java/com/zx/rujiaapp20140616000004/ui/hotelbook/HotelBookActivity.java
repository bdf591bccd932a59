/*
 * Hosts the booking flow in one content container. The dates-and-guests form comes first, then
 * either the room list or, when a room was preset, the contact step directly. The fragments of
 * every step read and fill the single HotelBookOrder held in bookingOrder.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.HotelBookOrder;
import com.zx.rujiaapp20140616000004.entity.RoomType;
import com.zx.rujiaapp20140616000004.ui.base.BaseMainActivity;

import java.util.ArrayList;
import java.util.List;

public class HotelBookActivity extends BaseMainActivity {

    private String title;
    protected HotelBookOrder bookingOrder;

    /**
     * Static, so it is shared by every instance; each onCreate overwrites it from the "flag"
     * extra, and the form fragment reads it to decide whether to skip the room list.
     */
    public static boolean hasPresetRoom;
    HotelBookDatesFragment formFragment;
    RoomPreferenceFragment roomFragment;
    BookFragment contactFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Created before any fragment is added, because every step's fragment reaches the order
        // through this field.
        bookingOrder = new HotelBookOrder();

        title = getTitle().toString();
        hasPresetRoom = getIntent().getBooleanExtra("flag", false);
        if (hasPresetRoom) {
            // With the flag set, the extras are expected to carry title, id, name, price and
            // imgurl; title replaces the activity title used for the header.
            Bundle args = getIntent().getExtras();
            RoomType roomType = new RoomType();
            title = args.getString("title");
            roomType.setId(args.getString("id"));
            roomType.setName(args.getString("name"));
            roomType.setPrice(args.getString("price"));
            roomType.setUrl(args.getString("imgurl"));
            roomType.setOrderNum(1);
            List<RoomType> roomTypes = new ArrayList<RoomType>();
            roomTypes.add(roomType);
            // The order starts with exactly this one room type, one room of it.
            bookingOrder.setRoomTypes(roomTypes);
        }
        initViews();
    }

    private void initViews() {
        headerText.setText(title);
        formFragment = new HotelBookDatesFragment();
        addFragment(formFragment);

    }

    /**
     * Replaces whatever fragment sits in base_contentLayout with a new room list that slides in
     * from the right; the transaction is not added to the back stack.
     */
    public void showRoomList() {

        roomFragment = new RoomPreferenceFragment();
        FragmentTransaction contentTran = getSupportFragmentManager()
                .beginTransaction();

        contentTran.setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left);
        contentTran.replace(R.id.base_contentLayout, roomFragment);
        contentTran.commit();
    }

    /**
     * Same replace-and-slide transaction as showRoomList, but it installs the contact step
     * (BookFragment).
     */
    public void showContactInfo() {
        contactFragment = new BookFragment();
        FragmentTransaction contentTran = getSupportFragmentManager()
                .beginTransaction();

        contentTran.setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left);
        contentTran.replace(R.id.base_contentLayout, contactFragment);
        contentTran.commit();
    }

    /**
     * Uses add, not replace, since nothing occupies the container yet; when contentLayout is null
     * nothing is committed and no form appears.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction contentTran = getSupportFragmentManager()
                .beginTransaction();
        if (contentLayout != null) {
            contentTran.add(R.id.base_contentLayout, fragment);
            contentTran.commit();
        }
    }
}
