/* Stand-in for the NetEase IM SDK's CustomNotification (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 自定义通知：不存进会话，只发给接收方
 */
public class CustomNotification {

    private String sessionId;
    private SessionTypeEnum sessionType;
    private String content;
    private boolean sendToOnlineUserOnly = true;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Unlike the SDK class, this stub has no getContent, so content set here cannot be read back
     * through it.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /** 只发给在线的接收者，离线的以后也收不到 */
    public void setSendToOnlineUserOnly(boolean sendToOnlineUserOnly) {
        this.sendToOnlineUserOnly = sendToOnlineUserOnly;
    }
}
