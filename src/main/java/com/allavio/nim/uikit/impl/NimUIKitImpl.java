package com.allavio.nim.uikit.impl;

import com.allavio.nim.uikit.api.model.main.CustomPushContentProvider;

/**
 * UI 组件内部用的设置
 */
public class NimUIKitImpl {

    /**
     * 应用没有提供自定义推送内容，返回 null，消息按默认方式推送
     */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return null;
    }
}
