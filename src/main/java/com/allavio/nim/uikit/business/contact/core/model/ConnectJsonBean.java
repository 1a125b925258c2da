/*
 * One phone number for upload; it has no getter, so only serialization reads it.
 */
package com.allavio.nim.uikit.business.contact.core.model;

/**
 * 上传匹配的通讯录号码：一个号码一项 {"user_phone":"..."}
 */
public class ConnectJsonBean {

    private String user_phone;

    public ConnectJsonBean(String user_phone) {
        this.user_phone = user_phone;
    }
}
