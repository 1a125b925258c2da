package com.allavio.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * 发消息时自定义推送文案和推送附加数据
 */
public interface CustomPushContentProvider {

    /**
     * 推送文案，为空时用默认文案
     */
    String getPushContent(IMMessage message);

    /**
     * 推送附加数据，可为 null
     */
    Map<String, Object> getPushPayload(IMMessage message);
}
