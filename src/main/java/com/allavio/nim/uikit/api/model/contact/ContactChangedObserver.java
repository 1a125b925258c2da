package com.allavio.nim.uikit.api.model.contact;

import java.util.List;

/**
 * 好友、黑名单变化的观察者，通过 NimUIKit.getContactChangedObservable() 注册
 */
public interface ContactChangedObserver {

    /**
     * 新增或更新了好友（含备注名）
     */
    void onAddedOrUpdatedFriends(List<String> accounts);

    /**
     * 删除了好友
     */
    void onDeletedFriends(List<String> accounts);

    /**
     * 加入黑名单
     */
    void onAddUserToBlackList(List<String> account);

    /**
     * 移出黑名单
     */
    void onRemoveUserFromBlackList(List<String> account);
}
