/* Stand-in for the NetEase IM SDK's AddFriendNotify, the attachment of a friend system message (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

public class AddFriendNotify implements Serializable {

    public enum Event {
        /** 对方直接加我为好友 */
        RECV_ADD_FRIEND_DIRECT,
        /** 对方请求加我为好友 */
        RECV_ADD_FRIEND_VERIFY_REQUEST,
        /** 对方通过了我的请求 */
        RECV_AGREE_ADD_FRIEND,
        /** 对方拒绝了我的请求 */
        RECV_REJECT_ADD_FRIEND
    }

    private final Event event;

    public AddFriendNotify(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
