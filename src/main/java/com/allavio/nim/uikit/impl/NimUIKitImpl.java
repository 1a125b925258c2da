/*
 * Static access point through which UI code reaches features the app supplies. The location
 * provider is held in one static field set at startup, while both other getters always return
 * null.
 */
package com.allavio.nim.uikit.impl;

import com.allavio.nim.uikit.api.model.contact.ContactEventListener;
import com.allavio.nim.uikit.api.model.location.LocationProvider;
import com.allavio.nim.uikit.api.model.main.CustomPushContentProvider;

/**
 * UI 组件内部取应用提供的功能
 */
public class NimUIKitImpl {

    /**
     * Null until setLocationProvider runs; NimApplication.onCreate sets it.
     */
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

    /**
     * 应用没有提供自定义推送内容，返回 null，消息按默认方式推送
     */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return null;
    }

    /**
     * 应用没有设置通讯录点击的处理，返回 null，列表行自己处理点击
     */
    public static ContactEventListener getContactEventListener() {
        return null;
    }
}
