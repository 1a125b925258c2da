/*
 * Parses a scanned personal QR code; only the account id is read.
 */
package com.allavio.userapphx.bean;

/**
 * 扫到的个人二维码内容 {"user_id": 帐号}
 */
public class ScanFriendBean {

    private String user_id;

    public String getUser_id() {
        return user_id;
    }
}
