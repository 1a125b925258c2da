/*
 * Keeps an ordered list of group labels and assigns each contact item to one of them. Subclasses
 * fill the list, for instance through addStarABC, and the list order is the order the groups are
 * shown in. belongs picks a label from the contact's star flag and the first letter of its display
 * name. For a Han first character, PinYin supplies the Latin letter.
 */
package com.allavio.nim.uikit.business.contact.core.model;

import com.allavio.nim.uikit.business.contact.core.item.AbsContactItem;
import com.allavio.nim.uikit.business.contact.core.item.ContactItem;
import com.allavio.nim.uikit.business.contact.core.query.PinYin;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录的分组规则：子类在构造时加入分组，列表按分组的顺序排列
 */
public class ContactGroupStrategy {

    public static final String GROUP_STAR = "★";

    public static final String GROUP_SHARP = "#";

    private final List<String> groups = new ArrayList<>();

    /**
     * 从位置 order 起加入：星标好友、A 到 Z、#（其他）
     */
    protected void addStarABC(int order) {
        List<String> abc = new ArrayList<>();
        abc.add(GROUP_STAR);
        for (char c = 'A'; c <= 'Z'; c++) {
            abc.add(String.valueOf(c));
        }
        abc.add(GROUP_SHARP);
        // Inserts 28 labels (star, A to Z, #) at order, clamped to the current size. With two
        // groups and order 5, they go at index 2, the end.
        groups.addAll(Math.min(order, groups.size()), abc);
    }

    /**
     * Returns the live list, so changes made by a caller change the grouping.
     */
    public List<String> getGroups() {
        return groups;
    }

    /**
     * 条目所在的组：星标好友在星标组，其他按名字首字母（汉字按拼音），不是字母的在 #
     */
    public String belongs(AbsContactItem item) {
        if (!(item instanceof ContactItem)) {
            return null;
        }
        IContact contact = ((ContactItem) item).getContact();
        // The star group applies only when a subclass has added it. Otherwise star users fall
        // through to letter grouping.
        if (contact.isStarUser() && groups.contains(GROUP_STAR)) {
            return GROUP_STAR;
        }
        String name = contact.getDisplayName();
        // A null or empty name becomes '#'. "lily" gives 'L'.
        char c = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        int pinyin = PinYin.getIndex(c);
        // A Han first character whose index label is B gives pinyin 1, so c becomes 'B'. Other
        // characters keep their uppercased form.
        if (pinyin >= 0) {
            c = (char) ('A' + pinyin);
        }
        String group = String.valueOf(c);
        // Any letter or symbol not in the list, such as '1', lands in #. # is returned even when
        // it was never added to the list.
        return groups.contains(group) ? group : GROUP_SHARP;
    }
}
