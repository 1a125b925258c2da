package com.allavio.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录数据：好友关系取自 SDK 的 FriendService
 */
public class ContactProvider {

    /**
     * 我的全部好友帐号（ArrayList，调用方可以直接改）
     */
    public List<String> getUserInfoOfMyFriends() {
        return new ArrayList<>(NIMClient.getService(FriendService.class).getFriendAccounts());
    }
}
