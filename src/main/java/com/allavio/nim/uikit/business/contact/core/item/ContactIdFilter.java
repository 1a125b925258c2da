package com.allavio.nim.uikit.business.contact.core.item;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 联系人选择器的帐号过滤：exclude 为 true 时不显示这些帐号，为 false 时只显示这些帐号
 */
public class ContactIdFilter implements Serializable {

    private final ArrayList<String> ids;
    private final boolean exclude;

    public ContactIdFilter(ArrayList<String> ids, boolean exclude) {
        this.ids = ids;
        this.exclude = exclude;
    }

    /**
     * 是否滤掉该帐号
     */
    public boolean filter(String account) {
        return exclude == ids.contains(account);
    }
}
