/*
 * Custom attachment of type 7 noting that one account opened another's red packet, with the packet
 * id and whether the packet is now used up. obtain builds one for sending, and parseData fills one
 * on receipt. getDesc turns it into a sentence seen from the current account.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * “某人领取了某人的红包”提醒：发红包的人、领红包的人、红包 id、是否已领完
 */
public class RedPacketOpenedAttachment extends CustomAttachment {

    private static final String KEY_SEND = "sendAccount";
    private static final String KEY_OPEN = "openAccount";
    private static final String KEY_ID = "redPacketId";
    private static final String KEY_DONE = "isFinished";

    private String sendAccount;
    private String openAccount;
    private String redPacketId;
    private boolean isFinished;

    public RedPacketOpenedAttachment() {
        super(7);
    }

    /**
     * Sets the fields directly, because the class has no setters.
     */
    public static RedPacketOpenedAttachment obtain(String sendAccount, String openAccount, String packetId, boolean isFinished) {
        RedPacketOpenedAttachment attachment = new RedPacketOpenedAttachment();
        attachment.sendAccount = sendAccount;
        attachment.openAccount = openAccount;
        attachment.redPacketId = packetId;
        attachment.isFinished = isFinished;
        return attachment;
    }

    /**
     * 按当前帐号的视角说明谁领了谁的红包；名字单聊群聊相同（没有群昵称）
     */
    public String getDesc(SessionTypeEnum sessionType, String targetId) {
        // With a null current account, neither "you" branch applies and both names are looked up.
        String me = NimUIKit.getAccount();
        String sender = me != null && me.equals(sendAccount) ? "你" : UserInfoHelper.getUserDisplayName(sendAccount);
        StringBuilder desc = new StringBuilder();
        if (me != null && me.equals(openAccount)) {
            // When the opener is the current account, a packet it sent itself reads 你领取了自己的红包.
            // Otherwise the text is 你领取了, then the sender's name, then 的红包.
            desc.append("你领取了").append(me.equals(sendAccount) ? "自己" : sender).append("的红包");
        } else {
            // When someone else opened a packet the current account sent, the text reads the
            // opener's name, then 领取了你的红包.
            desc.append(UserInfoHelper.getUserDisplayName(openAccount)).append("领取了").append(sender).append("的红包");
        }
        // Only the sender gets the used-up note. When B opens A's last share, A sees B's name,
        // then 领取了你的红包，你的红包已被领完.
        if (isFinished && me != null && me.equals(sendAccount)) {
            desc.append("，你的红包已被领完");
        }
        return desc.toString();
    }

    @Override
    protected void parseData(JSONObject data) {
        sendAccount = data.getString(KEY_SEND);
        openAccount = data.getString(KEY_OPEN);
        redPacketId = data.getString(KEY_ID);
        // A missing flag reads as false.
        isFinished = data.getBooleanValue(KEY_DONE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SEND, sendAccount);
        data.put(KEY_OPEN, openAccount);
        data.put(KEY_ID, redPacketId);
        data.put(KEY_DONE, isFinished);
        return data;
    }
}
