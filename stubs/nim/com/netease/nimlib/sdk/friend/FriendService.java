/* Stand-in for the NetEase IM SDK's FriendService (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;
import java.util.Map;

public interface FriendService {

    /** 我的好友帐号 */
    List<String> getFriendAccounts();

    List<String> getBlackList();

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    boolean isInBlackList(String account);

    /** 直接加好友，或发好友请求（对方收到系统消息） */
    InvocationFuture<Void> addFriend(AddFriendData data);

    /** 通过或拒绝 account 发来的好友请求 */
    InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree);

    InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias);

    /** 修改好友字段（备注名） */
    InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields);

    boolean isMyFriend(String account);

    List<Friend> getFriends();

    /** 是否提醒该帐号的消息，默认提醒 */
    boolean isNeedMessageNotify(String account);

    InvocationFuture<Void> setMessageNotify(String account, boolean notify);
}
