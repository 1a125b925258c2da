/* Stand-in for the NetEase IM SDK's NimUserInfo (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

public interface NimUserInfo extends UserInfo {

    String getSignature();

    GenderEnum getGenderEnum();

    /** 每次返回新的 Map（调用方会修改它）；没有扩展字段时为 null */
    Map<String, Object> getExtensionMap();
}
