/* Stand-in for the NetEase IM SDK's AudioAttachment (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioAttachment extends FileAttachment {

    /** 时长（毫秒） */
    long duration;

    public long getDuration() {
        return duration;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject(super.toJson(send)).put("dur", duration).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    void load(JSONObject json) {
        super.load(json);
        duration = json.optLong("dur");
    }
}
