/*
 * Builds the contact list for a query from the friend list and the two static mobile-contact
 * stores. Each constructor type is handled in order, so the result is grouped by type in that
 * order and, within a type, follows the source order. Each contact must pass matches before it is
 * wrapped in a ContactItem carrying its type.
 */
package com.allavio.nim.uikit.business.contact.core.provider;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.allavio.nim.uikit.business.contact.core.item.AbsContactItem;
import com.allavio.nim.uikit.business.contact.core.item.ContactItem;
import com.allavio.nim.uikit.business.contact.core.item.ItemTypes;
import com.allavio.nim.uikit.business.contact.core.model.ConnectContact;
import com.allavio.nim.uikit.business.contact.core.model.FriendContact;
import com.allavio.nim.uikit.business.contact.core.model.IContact;
import com.allavio.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.allavio.nim.uikit.business.contact.core.query.TextQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 按条目类型提供通讯录数据；查询文字为空时给出全部
 */
public class ContactDataProvider implements IContactDataProvider {

    /**
     * Types not handled in provide are skipped, and a type given twice yields its contacts twice.
     */
    private final int[] itemTypes;

    public ContactDataProvider(int... itemTypes) {
        this.itemTypes = itemTypes;
    }

    @Override
    public List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> items = new ArrayList<>();
        for (int itemType : itemTypes) {
            if (itemType == ItemTypes.FRIEND) {
                // The friend list is fetched anew each time provide runs.
                for (Friend friend : NIMClient.getService(FriendService.class).getFriends()) {
                    IContact contact = new FriendContact(friend.getAccount());
                    if (matches(contact, query)) {
                        items.add(new ContactItem(contact, itemType));
                    }
                }
            } else if (itemType == ItemTypes.MOBILE_CONTACT || itemType == ItemTypes.MOBILE_CONTACT_MATCHING) {
                // MOBILE_CONTACT reads the last list set on MobileContactDataProvider. The
                // matching type reads MobileContactMatchingDataProvider's list.
                List<ConnectContact> contacts = itemType == ItemTypes.MOBILE_CONTACT
                        ? MobileContactDataProvider.getContacts() : MobileContactMatchingDataProvider.getConnectContacts();
                for (ConnectContact contact : contacts) {
                    if (matches(contact, query)) {
                        items.add(new ContactItem(contact, itemType));
                    }
                }
            }
        }
        return items;
    }

    /**
     * 名字或帐号里含有查询文字（不分大小写）
     */
    private static boolean matches(IContact contact, TextQuery query) {
        // With no query, or with empty query text, every contact matches.
        if (query == null || TextUtils.isEmpty(query.text)) {
            return true;
        }
        String name = contact.getDisplayName();
        // && binds tighter than ||, so a null name still lets the id match. Text "li" matches the
        // name "Lily" after lowercasing, or the id "li01".
        return name != null && name.toLowerCase().contains(query.text) || contact.getContactId().contains(query.text);
    }
}
