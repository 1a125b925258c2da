/*
 * Row wrapping one contact. The caller supplies the item type, so the same class serves both
 * friend rows and phone-contact rows.
 */
package com.allavio.nim.uikit.business.contact.core.item;

import com.allavio.nim.uikit.business.contact.core.model.IContact;

/**
 * 一个联系人的行
 */
public class ContactItem extends AbsContactItem {

    private final IContact contact;

    private final int itemType;

    public ContactItem(IContact contact, int itemType) {
        this.contact = contact;
        this.itemType = itemType;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
