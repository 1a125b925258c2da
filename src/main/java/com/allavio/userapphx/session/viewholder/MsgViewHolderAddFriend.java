/*
 * Renders a centred notification row for a message carrying an AddFriendAttachment, showing a
 * fixed friend-added label rather than any data from the attachment. The base holder calls
 * inflateContentView to find the label in the notification layout, then calls bindContentView for
 * each message.
 */
package com.allavio.userapphx.session.viewholder;

import android.widget.TextView;

import com.allavio.nim.uikit.business.extension.AddFriendAttachment;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.userapphx.R;

/**
 * 已加为好友提示消息
 */

public class MsgViewHolderAddFriend extends MsgViewHolderBase {
    private TextView nameTv;
    private AddFriendAttachment addFriendAttachment;

    public MsgViewHolderAddFriend(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        nameTv = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        // A null attachment returns early, so a reused holder keeps whatever label text it already
        // showed.
        addFriendAttachment = (AddFriendAttachment) message.getAttachment();
        if (addFriendAttachment == null) {
            return;
        }
        nameTv.setText("已加为好友");
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
