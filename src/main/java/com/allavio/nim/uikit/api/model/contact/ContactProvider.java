/*
 * Reads friend data straight from the SDK FriendService on every call, keeping no local copy.
 * getAlias scans the list and returns the alias of the first matching friend, or null when none
 * matches. The account list is copied into a new ArrayList, so callers can edit it without
 * touching SDK data.
 */
package com.allavio.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友资料：数据就是 SDK 的好友列表，这里不另存一份
 */
public class ContactProvider {

    /**
     * 好友的备注名，不是好友或没有备注时为 null
     */
    public String getAlias(String account) {
        for (Friend friend : NIMClient.getService(FriendService.class).getFriends()) {
            if (friend.getAccount().equals(account)) {
                return friend.getAlias();
            }
        }
        return null;
    }

    /**
     * 我的全部好友帐号（ArrayList，调用方可以直接改）
     */
    public List<String> getUserInfoOfMyFriends() {
        return new ArrayList<>(NIMClient.getService(FriendService.class).getFriendAccounts());
    }

    /**
     * 好友人数
     */
    public int getMyFriendsCount() {
        return NIMClient.getService(FriendService.class).getFriends().size();
    }
}
