/*
 * Forwards SDK friend and blacklist change notifications to registered observers, and subscribes
 * to the SDK only while at least one observer is registered. Each handler copies the observer list
 * before looping, so an observer may unregister from inside its own callback without disturbing
 * the loop.
 */
package com.allavio.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * 把 SDK 的好友、黑名单变化通知转给已注册的 ContactChangedObserver
 */
public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new ArrayList<>();

    private final Observer<FriendChangedNotify> friendObserver = notify -> {
        List<String> added = new ArrayList<>();
        // Only the accounts are kept. Each observer gets a list callback only when that list is
        // non-empty, so a notification with nothing added skips onAddedOrUpdatedFriends.
        for (Friend friend : notify.getAddedOrUpdatedFriends()) {
            added.add(friend.getAccount());
        }
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            if (!added.isEmpty()) {
                o.onAddedOrUpdatedFriends(added);
            }
            if (!notify.getDeletedFriends().isEmpty()) {
                o.onDeletedFriends(notify.getDeletedFriends());
            }
        }
    };

    private final Observer<BlackListChangedNotify> blackListObserver = notify -> {
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            if (!notify.getAddedAccounts().isEmpty()) {
                o.onAddUserToBlackList(notify.getAddedAccounts());
            }
            if (!notify.getRemovedAccounts().isEmpty()) {
                o.onRemoveUserFromBlackList(notify.getRemovedAccounts());
            }
        }
    };

    /**
     * 第一个观察者注册时开始监听 SDK，最后一个注销时停止
     */
    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        boolean wasEmpty = observers.isEmpty();
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
        // The SDK is touched only on an empty/non-empty transition. Registering A subscribes;
        // registering B or registering A again changes nothing; unregistering A leaves B in place;
        // unregistering B unsubscribes.
        if (wasEmpty != observers.isEmpty()) {
            FriendServiceObserve service = NIMClient.getService(FriendServiceObserve.class);
            service.observeFriendChangedNotify(friendObserver, !observers.isEmpty());
            service.observeBlackListChangedNotify(blackListObserver, !observers.isEmpty());
        }
    }
}
