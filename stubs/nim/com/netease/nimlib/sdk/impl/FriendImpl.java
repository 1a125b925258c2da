/* Stand-in for the NetEase IM SDK's friend record (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.Map;

public class FriendImpl implements Friend {

    private final String account;
    private final String alias;

    FriendImpl(String account, String alias) {
        this.account = account;
        this.alias = alias == null ? "" : alias;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public Map<String, Object> getServerExtension() {
        return null;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }
}
