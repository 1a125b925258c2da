/* Stand-in for the NetEase IM SDK's FileAttachment (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {

    /** 本地文件路径，没有下载时为 null */
    protected String path;

    protected String md5;

    protected String url;

    protected long size;

    protected String displayName;

    public FileAttachment() {
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 下载时保存的位置（按 md5 或 url 区分）
     */
    public String getPathForSave() {
        // Unlike the SDK, which keeps downloads in its own storage folder, this stub names the
        // file by md5, else by the URL's hash code, under nim-download in the JVM temp directory.
        String name = md5 != null && !md5.isEmpty() ? md5 : String.valueOf(url == null ? 0 : url.hashCode());
        return new File(new File(System.getProperty("java.io.tmpdir"), "nim-download"), name).getPath();
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            // 本地路径只存在本地，不发给对方
            if (!send) {
                object.put("path", path);
            }
            object.put("md5", md5);
            object.put("url", url);
            object.put("size", size);
            object.put("name", displayName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    void load(JSONObject json) {
        path = json.optString("path", null);
        md5 = json.optString("md5", null);
        url = json.optString("url", null);
        size = json.optLong("size");
        displayName = json.optString("name", null);
    }
}
