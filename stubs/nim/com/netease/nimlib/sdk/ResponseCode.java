/* Stand-in for the NetEase IM SDK's ResponseCode (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk;

public class ResponseCode {

    public static final int RES_SUCCESS = 200;

    public static final int RES_ETIMEOUT = 408;

    private ResponseCode() {
    }
}
