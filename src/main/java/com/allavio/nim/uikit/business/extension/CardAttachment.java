/*
 * Custom attachment of type 1 carrying a shared user card: account, nickname and avatar URL, each
 * under its own key in the data object. Setters fill it before sending, and parseData fills it
 * when CustomAttachParser reads a type 1 message.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 名片消息：被分享的帐号、昵称和头像
 */
public class CardAttachment extends CustomAttachment {

    /**
     * parseData and packData use these same keys, so a packed card parses back to equal fields.
     */
    private static final String KEY_ID = "userCardId";
    private static final String KEY_NICKNAME = "userCardNickName";
    private static final String KEY_URL = "userCardUrl";

    private String userCardId;
    private String userCardNickName;
    private String userCardUrl;

    public CardAttachment() {
        super(1);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Keys absent from the data leave their fields null.
        userCardId = data.getString(KEY_ID);
        userCardNickName = data.getString(KEY_NICKNAME);
        userCardUrl = data.getString(KEY_URL);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, userCardId);
        data.put(KEY_NICKNAME, userCardNickName);
        data.put(KEY_URL, userCardUrl);
        return data;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    public String getUserCardNickName() {
        return userCardNickName;
    }

    public void setUserCardNickName(String userCardNickName) {
        this.userCardNickName = userCardNickName;
    }

    public String getUserCardUrl() {
        return userCardUrl;
    }

    public void setUserCardUrl(String userCardUrl) {
        this.userCardUrl = userCardUrl;
    }
}
