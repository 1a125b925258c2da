/* Stand-in for the NetEase IM SDK's FriendService implementation: friends, aliases, requests and blacklists live in NimStore (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FriendServiceImpl implements FriendService {

    // 未登录时的失败码
    private static final int CODE_NOT_LOGGED_IN = 403;
    // 对方帐号不存在、没有待处理的请求、不是好友
    private static final int CODE_NOT_EXIST = 404;
    // 参数错误（加自己）
    private static final int CODE_BAD_PARAM = 414;
    // 已被对方拉黑
    private static final int CODE_IN_BLACKLIST = 7101;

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
        set(NimStore.blacklists, me).add(account);
        FriendServiceObserveImpl.blackListChanged(Collections.singletonList(account), Collections.emptyList());
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        set(NimStore.blacklists, me).remove(account);
        FriendServiceObserveImpl.blackListChanged(Collections.emptyList(), Collections.singletonList(account));
        return NimFuture.success(null);
    }

    @Override
    public boolean isInBlackList(String account) {
        String me = NimStore.currentAccount;
        return me != null && set(NimStore.blacklists, me).contains(account);
    }

    @Override
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        String to = data.getAccount();
        if (me.equals(to)) {
            return NimFuture.failed(CODE_BAD_PARAM);
        }
        if (!NimStore.users.containsKey(to)) {
            return NimFuture.failed(CODE_NOT_EXIST);
        }
        // 被对方拉黑：请求和直接添加都不送达
        if (set(NimStore.blacklists, to).contains(me)) {
            return NimFuture.failed(CODE_IN_BLACKLIST);
        }
        if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
            link(me, to);
            NimStore.addSystemMessage(to, me, AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT, data.getMsg());
        } else {
            NimStore.addSystemMessage(to, me, AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST, data.getMsg());
        }
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        if (!hasPendingRequest(me, account)) {
            return NimFuture.failed(CODE_NOT_EXIST);
        }
        if (agree) {
            link(me, account);
        }
        NimStore.addSystemMessage(account, me, agree ? AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND
                : AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND, null);
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        if (!isMyFriend(account)) {
            return NimFuture.failed(CODE_NOT_EXIST);
        }
        set(NimStore.friends, me).remove(account);
        set(NimStore.friends, account).remove(me);
        if (deleteAlias) {
            aliases(me).remove(account);
        }
        FriendServiceObserveImpl.friendChanged(Collections.emptyList(), Collections.singletonList(account));
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        if (!isMyFriend(account)) {
            return NimFuture.failed(CODE_NOT_EXIST);
        }
        // Only the alias is taken from fields and any other entry, such as the extension, is
        // ignored, unlike the SDK, which updates those fields too; FriendImpl likewise always
        // returns null for its extensions.
        Object alias = fields.get(FriendFieldEnum.ALIAS);
        if (alias != null) {
            aliases(me).put(account, alias.toString());
        }
        FriendServiceObserveImpl.friendChanged(Collections.singletonList(friend(me, account)), Collections.emptyList());
        return NimFuture.success(null);
    }

    @Override
    public boolean isMyFriend(String account) {
        String me = NimStore.currentAccount;
        return me != null && set(NimStore.friends, me).contains(account);
    }

    @Override
    public List<Friend> getFriends() {
        List<Friend> list = new ArrayList<>();
        String me = NimStore.currentAccount;
        if (me != null) {
            for (String account : set(NimStore.friends, me)) {
                list.add(friend(me, account));
            }
        }
        return list;
    }

    @Override
    public boolean isNeedMessageNotify(String account) {
        String me = NimStore.currentAccount;
        return me == null || !set(NimStore.mutes, me).contains(account);
    }

    @Override
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        if (notify) {
            set(NimStore.mutes, me).remove(account);
        } else {
            set(NimStore.mutes, me).add(account);
        }
        return NimFuture.success(null);
    }

    /** 双方互为好友；当前帐号的观察者收到新好友 */
    private static void link(String me, String other) {
        set(NimStore.friends, me).add(other);
        set(NimStore.friends, other).add(me);
        FriendServiceObserveImpl.friendChanged(Collections.singletonList(friend(me, other)), Collections.emptyList());
    }

    /** from 发给 me 的好友请求里有还没处理的 */
    private static boolean hasPendingRequest(String me, String from) {
        synchronized (NimStore.class) {
            List<SystemMessage> list = NimStore.systemMessages.get(me);
            if (list != null) {
                for (SystemMessage m : list) {
                    AddFriendNotify notify = (AddFriendNotify) m.getAttachObject();
                    if (from.equals(m.getFromAccount()) && m.getStatus() == SystemMessageStatus.init
                            && notify.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static Friend friend(String me, String account) {
        return new FriendImpl(account, aliases(me).get(account));
    }

    private static Map<String, String> aliases(String owner) {
        return NimStore.aliases.computeIfAbsent(owner, k -> new ConcurrentHashMap<>());
    }

    private static Set<String> set(Map<String, Set<String>> map, String owner) {
        return map.computeIfAbsent(owner, k -> ConcurrentHashMap.newKeySet());
    }
}
