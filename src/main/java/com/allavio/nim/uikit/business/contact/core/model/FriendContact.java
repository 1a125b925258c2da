/*
 * Wraps a friend's account as an IContact. The name and star flag are looked up on every call
 * rather than stored, so they follow the current user info and star list.
 */
package com.allavio.nim.uikit.business.contact.core.model;

import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;

/**
 * 一个好友（显示名：备注名、昵称或帐号）
 */
public class FriendContact implements IContact {

    private final String account;

    public FriendContact(String account) {
        this.account = account;
    }

    @Override
    public String getContactId() {
        return account;
    }

    @Override
    public String getDisplayName() {
        return UserInfoHelper.getUserDisplayName(account);
    }

    @Override
    public boolean isStarUser() {
        return NimUIKit.isStarFriend(account);
    }
}
