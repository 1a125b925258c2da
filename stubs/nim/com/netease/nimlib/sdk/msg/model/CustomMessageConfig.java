/* Stand-in for the NetEase IM SDK's CustomMessageConfig (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {

    /** 存入云端历史（替身没有云端历史，只在本地保存） */
    public boolean enableHistory = true;

    /** 推送（替身没有推送） */
    public boolean enablePush = true;

    /** 计入对方的未读数 */
    public boolean enableUnreadCount = true;
}
