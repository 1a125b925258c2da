/*
 * File attachment serialized into the custom-attachment envelope with type code 2. toJson writes
 * md5, url and size, and adds the local path only when not sending. load restores all four fields
 * from such a JSON body.
 */
package com.allavio.nim.uikit.business.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment  extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";

    public SnapChatAttachment(){
        super();
    }

    public SnapChatAttachment(JSONObject obj) {
        load(obj);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            // The local path is written only when send is false, so JSON built for sending never
            // carries it; empty paths and md5 values are skipped either way.
            if (!send && !TextUtils.isEmpty(path)) {
                object.put(KEY_PATH, path);
            }
            if (!TextUtils.isEmpty(md5)) {
                object.put(KEY_MD5, md5);
            }
            object.put(KEY_URL, url);
            object.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(2, object);
    }


    private void load(JSONObject jsonBody) {
        path = jsonBody.getString(KEY_PATH);
        md5 = jsonBody.getString(KEY_MD5);
        url = jsonBody.getString(KEY_URL);
        // A missing size key gives 0 rather than a fastjson null that would fail to unbox into the
        // long field.
        size = jsonBody.containsKey(KEY_SIZE) ? jsonBody.getLong(KEY_SIZE) : 0;
    }


}
