/*
 * Holds the phone-book contacts, wrapped as ConnectContact of type MOBILE_CONTACT, for
 * ContactDataProvider to read.
 */
package com.allavio.nim.uikit.business.contact.core.provider;

import com.allavio.nim.uikit.business.contact.core.item.ItemTypes;
import com.allavio.nim.uikit.business.contact.core.model.ConnectBean;
import com.allavio.nim.uikit.business.contact.core.model.ConnectContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机通讯录联系人（邀请手机联系人）：读到的通讯录放在这里，ContactDataProvider 按类型 5 取出
 */
public class MobileContactDataProvider {

    /**
     * This class replaces the list as a whole rather than editing it in place, so a reader holding
     * the old list keeps a consistent one.
     */
    private static List<ConnectContact> contacts = new ArrayList<>();

    /**
     * 换成新读到的通讯录（每次查询给出同一批对象，勾选状态保留）
     */
    public static void setMobileContactList(ArrayList<ConnectBean> list) {
        List<ConnectContact> result = new ArrayList<>();
        // A null list throws here, before contacts is replaced.
        for (ConnectBean bean : list) {
            result.add(new ConnectContact(ItemTypes.MOBILE_CONTACT, bean));
        }
        contacts = result;
    }

    static List<ConnectContact> getContacts() {
        return contacts;
    }
}
