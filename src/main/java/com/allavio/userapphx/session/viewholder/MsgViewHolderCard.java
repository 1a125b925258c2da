/*
 * Shows a shared contact card in a chat bubble, taking the name and avatar from the CardAttachment
 * and choosing text and divider colours by message direction. inflateContentView resolves the
 * colours once, and every later bindContentView call reuses them. Tapping the bubble opens the
 * card owner's profile: directly in a one-to-one session, otherwise for a result, with the session
 * id passed along.
 */
package com.allavio.userapphx.session.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.allavio.nim.uikit.business.extension.CardAttachment;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileActivity;

/**
 * (1)名片发送
 */

public class MsgViewHolderCard extends MsgViewHolderBase {
    private TextView nameTv;//名片名称
    private HeadImageView headIv;//名片头像
    private CardAttachment cardAttachment;
    /**
     * Colour ints resolved once per holder. Received messages use textColor and colorLine, while
     * sent ones use colorWhite for both the text and the divider.
     */
    private int textColor, colorWhite, colorLine;
    private View v_line;
    private TextView tv_title;

    public MsgViewHolderCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        colorWhite = ContextCompat.getColor(context, R.color.white);
        textColor = ContextCompat.getColor(context, R.color.color_333333);
        colorLine = ContextCompat.getColor(context, R.color.color_line);
        headIv = (HeadImageView) view.findViewById(R.id.card_head_hv);
        nameTv = (TextView) view.findViewById(R.id.card_name_tv);
        v_line = view.findViewById(R.id.v_line);
        tv_title = view.findViewById(R.id.tv_title);
    }

    @Override
    public void bindContentView() {
        Logger.d(message.getContent());
        // Kept in a field so onItemClick can later read the card's user id. A null attachment
        // returns before any view is touched.
        cardAttachment = (CardAttachment) message.getAttachment();
        if (cardAttachment == null) {
            return;
        }
        nameTv.setText(cardAttachment.getUserCardNickName());
        headIv.loadAvatar(cardAttachment.getUserCardUrl());
        // Both branches set all three views, so a recycled holder never keeps colours from a
        // message sent in the other direction.
        if (isReceivedMessage()) {
            nameTv.setTextColor(textColor);
            tv_title.setTextColor(textColor);
            v_line.setBackgroundColor(colorLine);
        } else {
            nameTv.setTextColor(colorWhite);
            tv_title.setTextColor(colorWhite);
            v_line.setBackgroundColor(colorWhite);
        }
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        if (message != null) {
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                UserProfileActivity.start(context, cardAttachment.getUserCardId());
            } else {
                // Outside P2P sessions the context is cast to Activity so the profile screen can
                // return a result, and the session id is passed with the card's user id.
                UserProfileActivity.startActivityForResult((Activity) context, cardAttachment.getUserCardId(), message.getSessionId());
            }
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_card;
    }

    @Override
    public int leftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }
}
