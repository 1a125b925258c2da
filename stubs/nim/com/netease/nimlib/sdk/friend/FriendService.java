/* Stand-in for the NetEase IM SDK's FriendService (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.List;

public interface FriendService {

    /** 我的好友帐号 */
    List<String> getFriendAccounts();

    List<String> getBlackList();

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);
}
