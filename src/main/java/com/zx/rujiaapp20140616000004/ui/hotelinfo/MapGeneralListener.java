/*
 * Receives network and permission status callbacks from the Baidu map engine and turns selected
 * error codes into long toasts on the stored context. MapManager creates it and passes it in when
 * initialising the engine.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.content.Context;
import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

class MapGeneralListener implements MKGeneralListener {
    private Context context;
    final MapManager manager;
    public MapGeneralListener(MapManager manager,Context context){
        this.manager = manager;
        this.context = context;
    }
    @Override
    public void onGetNetworkState(int iError) {
        // Only codes 2 and 3 produce a message. Any other network code is ignored without
        // feedback.
        if (iError == 2) {
            Toast.makeText(context, "您的网络出错啦！",
                            Toast.LENGTH_LONG).show();
        } else if (iError == 3) {
            Toast.makeText(context, "输入正确的检索条件！",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetPermissionState(int iError) {
        if (iError == 300) {
            Toast.makeText(context, "请输入正确的授权Key！",
                            Toast.LENGTH_LONG).show();
        }
    }
}
