/*
 * Keeps one shared BMapManager behind a lazily created static instance. initMapManager creates the
 * engine once and initialises it, and TransitMapFragment later hands that engine to its route
 * search.
 */
package com.zx.rujiaapp20140616000004.ui.hotelinfo;

import android.content.Context;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.zx.rujiaapp20140616000004.base.AppConstants;

/**
 * 百度地图管理工具
 */
public class MapManager {
    public BMapManager mapManager;
    public static MapManager instance;
    public static MapManager getInstance() {
        if (instance == null) {
            instance = new MapManager();
        }
        return instance;
    }

    public void initMapManager(Context context) {
        if (mapManager == null) {
            mapManager = new BMapManager(context);
        }

        // init runs on every call, even when the engine already exists. A false result only shows
        // a toast.
        if (mapManager.init(AppConstants.appId,
                new MapGeneralListener(this,context))) {

        } else {
            Toast.makeText(context, "BMapManager  初始化错误!",
                    Toast.LENGTH_LONG).show();
        }
    }

}
