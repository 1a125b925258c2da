/*
 * Writes one field of the signed-in user's IM profile through the SDK's UserService.
 */
package com.allavio.userapphx.contact.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 更新自己的云信资料中的一个字段
 */
public class UserUpdateHelper {

    public static void update(UserInfoFieldEnum field, Object value, RequestCallbackWrapper<Void> callback) {
        // Initial capacity 1 because the map carries exactly one entry.
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(field, value);
        // The caller's callback receives the SDK result code once the update finishes.
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(callback);
    }
}
