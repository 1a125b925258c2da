package com.allavio.nim.uikit.api.model.location;

import android.content.Context;

/**
 * 地图：由应用提供
 */
public interface LocationProvider {

    /**
     * 在地图上显示一个位置
     */
    void openMap(Context context, double longitude, double latitude, String address);
}
