/*
 * Single-chat screen. The session id is the other user's account and the title is that user's
 * display name. start packs the account, the customization, an optional anchor message and the red
 * packet flag into the intent that BaseMessageActivity reads in init.
 */
package com.allavio.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;

import com.allavio.nim.uikit.api.model.session.SessionCustomization;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 单聊
 */
public class P2PMessageActivity extends BaseMessageActivity {

    /**
     * @param anchor          打开后滚到的消息，可为 null
     * @param isSendRedPacket 打开后马上发红包
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor,
                             boolean isSendRedPacket) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, contactId);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        intent.putExtra(EXTRA_ANCHOR, anchor);
        intent.putExtra(EXTRA_SEND_RED_PACKET, isSendRedPacket);
        context.startActivity(intent);
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected String getSessionTitle() {
        // Recomputed on each resume, so a changed display name shows when the user comes back.
        return UserInfoHelper.getUserDisplayName(sessionId);
    }
}
