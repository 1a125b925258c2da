/*
 * Stores the registered users matched from the phone book, for ContactDataProvider to read.
 */
package com.allavio.nim.uikit.business.contact.core.provider;

import com.allavio.nim.uikit.business.contact.core.model.ConnectContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录匹配到的已注册用户，ContactDataProvider 按类型 6 取出
 */
public class MobileContactMatchingDataProvider {

    private static List<ConnectContact> connectContacts = new ArrayList<>();

    public static void setConnectContacts(ArrayList<ConnectContact> list) {
        // Keeps the caller's list itself, not a copy, so later changes to it show in the next
        // query.
        connectContacts = list;
    }

    static List<ConnectContact> getConnectContacts() {
        return connectContacts;
    }
}
