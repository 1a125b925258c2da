/*
 * Base of every contact-list row; its item type picks the view holder.
 */
package com.allavio.nim.uikit.business.contact.core.item;

/**
 * 通讯录列表的一行，类型见 ItemTypes
 */
public abstract class AbsContactItem {

    public abstract int getItemType();
}
