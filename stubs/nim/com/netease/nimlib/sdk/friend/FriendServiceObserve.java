/* Stand-in for the NetEase IM SDK's FriendServiceObserve (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

public interface FriendServiceObserve {

    /** 当前帐号的好友有增加、修改或删除 */
    void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register);

    /** 当前帐号的黑名单有变化 */
    void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register);
}
