package com.allavio.nim.uikit.impl;

import com.allavio.nim.uikit.api.model.location.LocationProvider;

/**
 * UI 组件内部取应用提供的功能
 */
public class NimUIKitImpl {

    private static LocationProvider locationProvider;

    /**
     * 应用启动时设置，没有设置时为 null
     */
    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }
}
