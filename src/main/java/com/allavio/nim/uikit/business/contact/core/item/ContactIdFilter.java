/*
 * Serializable account filter for the contact selector, working in either exclude or keep-only
 * mode.
 */
package com.allavio.nim.uikit.business.contact.core.item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 按帐号过滤联系人选择器的条目：exclude 为 true 时过滤掉列出的帐号，为 false 时只留下列出的帐号
 */
public class ContactIdFilter implements Serializable {

    private final ArrayList<String> ids;

    private final boolean exclude;

    public ContactIdFilter(List<String> ids) {
        this(ids, true);
    }

    public ContactIdFilter(List<String> ids, boolean exclude) {
        // Copies the given list, so later changes to the caller's list leave the filter unchanged.
        this.ids = new ArrayList<>(ids);
        this.exclude = exclude;
    }

    /**
     * @return 该帐号是否被过滤（不显示，或不能选）
     */
    public boolean filter(String id) {
        // With exclude true and ids [a], a is filtered and b is not; with exclude false, a passes
        // and b is filtered.
        return exclude == ids.contains(id);
    }
}
