/*
 * Gives the room-selection step its layout, hotelbook_fragment_2, and binds the list, progress
 * bar, next button and label into the fields RoomListFragment uses. After the view is created, it
 * routes the next button to the inherited handleClick through NextClickListener and calls
 * showLoading, which shows the progress bar and records the hosting activity.
 */
package com.zx.rujiaapp20140616000004.ui.hotelbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.widget.LinearLayoutForListView;

public final class RoomPreferenceFragment extends RoomListFragment {
    private View rootView;

    private void prepare(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        prepare(savedInstanceState);
        super.onCreate(savedInstanceState);

    }

    private void bindViews() {
        roomList = (LinearLayoutForListView) findViewById(R.id.hotelbook_page);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        nextButton = (Button) findViewById(R.id.hotelbook_btn_next);
        preferText = (TextView) findViewById(R.id.hotelbook_txt_selectprefer);

        // A missing next button is skipped rather than failing; the field above keeps whatever the
        // lookup returned.
        View nextBtn = findViewById(R.id.hotelbook_btn_next);
        if (nextBtn != null) {
            nextBtn.setOnClickListener(new NextClickListener(this));
        }

        // Must follow the lookups, because it uses progressBar.
        showLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The base onCreateView is tried first; the layout is inflated only when it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null)
            rootView = inflater.inflate(R.layout.hotelbook_fragment_2, container,
                    false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView exists by now, so the lookups in bindViews succeed.
        bindViews();

    }

    /**
     * Searches only this fragment's own root view; returns null before onCreateView has run.
     */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

}
