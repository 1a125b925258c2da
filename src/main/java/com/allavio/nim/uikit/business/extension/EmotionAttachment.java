/*
 * Custom attachment of type 5 holding one sticker URL. It has no setter, so the URL comes only
 * from parsing.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 表情（贴图）消息
 */
public class EmotionAttachment extends CustomAttachment {

    private static final String KEY_STICKER_URL = "stickerUrl";

    private String stickerUrl;

    public EmotionAttachment() {
        super(5);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Null when the key is missing.
        stickerUrl = data.getString(KEY_STICKER_URL);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_STICKER_URL, stickerUrl);
        return data;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }
}
