/*
 * Custom attachment of type 10 carrying one account under userId. It is packed and parsed through
 * CustomAttachment, and type 10 is also the parser's case for this class.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 直接加好友后发给对方的“已加为好友”提醒，带上加好友的人的帐号
 */
public class AddFriendAttachment extends CustomAttachment {

    private static final String KEY_USER_ID = "userId";

    private String userId;

    public AddFriendAttachment() {
        super(10);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves userId null.
        userId = data.getString(KEY_USER_ID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_USER_ID, userId);
        return data;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
