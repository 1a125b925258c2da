/*
 * Custom attachment with code 9 holding one user id string, which packData writes and parseData
 * reads under the key in KEY_SCREEN_ID.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

public class ScreenAttachment extends CustomAttachment{

    private static final String KEY_SCREEN_ID = "ScreenShotUserID";

    private String  screenId;

    public ScreenAttachment() {
        super(9);
    }

    @Override
    protected void parseData(JSONObject data) {
        // If the key is missing, fastjson returns null, so screenId becomes null.
        screenId = data.getString(KEY_SCREEN_ID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SCREEN_ID, screenId);
        return data;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }
}
