/*
 * Red packet action for the chat panel. A tap opens the group send screen in team chats and the
 * single send screen otherwise, each with its own request code. When either screen returns OK with
 * data, its extras fill a RedPacketAttachment that is sent to the current session as a custom
 * message.
 */
package com.allavio.userapphx.session.action;

import android.app.Activity;
import android.content.Intent;

import com.allavio.nim.uikit.business.extension.RedPacketAttachment;
import com.allavio.nim.uikit.business.session.actions.BaseAction;
import com.allavio.userapphx.R;
import com.allavio.userapphx.session.activity.SendGroupRedActivity;
import com.allavio.userapphx.session.activity.SendSingleRedActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 发红包：单聊打开发单个红包，群聊打开发群红包；发成功后把红包作为消息发到会话里
 */
public class RedPacketAction extends BaseAction {

    private static final int CREATE_SINGLE_RED_PACKET = 51;
    private static final int CREATE_GROUP_RED_PACKET = 52;

    public RedPacketAction() {
        super(R.string.input_panel_red_packet);
    }

    @Override
    public void onClick() {
        // Only team sessions get the group screen; every other session type gets the single one.
        if (getSessionType() == SessionTypeEnum.Team) {
            SendGroupRedActivity.start(getActivity(), getAccount(), CREATE_GROUP_RED_PACKET);
        } else {
            SendSingleRedActivity.start(getActivity(), getAccount(), CREATE_SINGLE_RED_PACKET, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // && binds tighter than ||, so this returns when the result is not OK, when there is no
        // data, or when the code is neither of the two red packet codes.
        if (resultCode != Activity.RESULT_OK || data == null
                || requestCode != CREATE_SINGLE_RED_PACKET && requestCode != CREATE_GROUP_RED_PACKET) {
            return;
        }
        RedPacketAttachment attachment = new RedPacketAttachment();
        // getStringExtra gives null for a missing key, so any extra the send screen didn't set
        // leaves that field null.
        attachment.setRpId(data.getStringExtra("envelopesID"));
        attachment.setRpContent(data.getStringExtra("envelopeMessage"));
        attachment.setExclusiveAccount(data.getStringExtra("exclusiveAccount"));
        attachment.setExclusiveName(data.getStringExtra("exclusiveName"));
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment));
    }
}
