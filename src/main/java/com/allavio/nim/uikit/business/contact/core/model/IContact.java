/*
 * Minimal contact interface read by grouping, search and list rows.
 */
package com.allavio.nim.uikit.business.contact.core.model;

/**
 * 通讯录里的一个联系人
 */
public interface IContact {

    /**
     * 联系人 id（好友为帐号）
     */
    String getContactId();

    /**
     * May be null or empty. Grouping then uses # and search falls back to the id.
     */
    String getDisplayName();

    /**
     * 是否星标好友
     */
    boolean isStarUser();
}
