/* Stand-in for the NetEase IM SDK's LocationAttachment (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationAttachment implements MsgAttachment {

    double latitude;

    double longitude;

    String address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            object.put("lat", latitude);
            object.put("lng", longitude);
            object.put("title", address);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    void load(JSONObject json) {
        latitude = json.optDouble("lat");
        longitude = json.optDouble("lng");
        address = json.optString("title", null);
    }
}
