/* Stand-in for the NetEase IM SDK's FriendServiceObserve implementation: changes of the current account reach the observers later on the main looper (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FriendServiceObserveImpl implements FriendServiceObserve {

    private static final List<Observer<FriendChangedNotify>> friendObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<BlackListChangedNotify>> blackListObservers = new CopyOnWriteArrayList<>();

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        if (register) {
            friendObservers.add(observer);
        } else {
            friendObservers.remove(observer);
        }
    }

    @Override
    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        if (register) {
            blackListObservers.add(observer);
        } else {
            blackListObservers.remove(observer);
        }
    }

    static void friendChanged(List<Friend> addedOrUpdated, List<String> deleted) {
        FriendChangedNotify notify = new FriendChangedNotify(addedOrUpdated, deleted);
        post(() -> {
            for (Observer<FriendChangedNotify> o : friendObservers) {
                o.onEvent(notify);
            }
        });
    }

    static void blackListChanged(List<String> added, List<String> removed) {
        BlackListChangedNotify notify = new BlackListChangedNotify(added, removed);
        post(() -> {
            for (Observer<BlackListChangedNotify> o : blackListObservers) {
                o.onEvent(notify);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
