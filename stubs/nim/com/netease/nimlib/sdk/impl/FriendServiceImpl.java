/* Stand-in for the NetEase IM SDK's FriendService implementation (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FriendServiceImpl implements FriendService {

    // 未登录时的失败码
    private static final int CODE_NOT_LOGGED_IN = 403;

    @Override
    public List<String> getFriendAccounts() {
        String me = NimStore.currentAccount;
        Set<String> set = me == null ? null : NimStore.friends.get(me);
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    @Override
    public List<String> getBlackList() {
        String me = NimStore.currentAccount;
        Set<String> set = me == null ? null : NimStore.blacklists.get(me);
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        NimStore.blacklists.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(account);
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        Set<String> set = NimStore.blacklists.get(me);
        if (set != null) {
            set.remove(account);
        }
        return NimFuture.success(null);
    }
}
