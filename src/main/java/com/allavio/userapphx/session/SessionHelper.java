/*
 * Wires custom messages and chat screens into NIM UIKit. init, called once at startup, registers
 * the custom attachment parser, maps each attachment class to the view holder that draws it, and
 * installs the team customization for all team sessions. One-to-one sessions get their
 * customization with each startP2PSession call instead. Both customizations are built on first use
 * and cached in static fields, so every session shares the same action objects.
 */
package com.allavio.userapphx.session;

import android.content.Context;

import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.api.model.session.SessionCustomization;
import com.allavio.nim.uikit.business.extension.AddFriendAttachment;
import com.allavio.nim.uikit.business.extension.CardAttachment;
import com.allavio.nim.uikit.business.extension.CustomAttachParser;
import com.allavio.nim.uikit.business.extension.EmotionAttachment;
import com.allavio.nim.uikit.business.extension.InviteSureAttachment;
import com.allavio.nim.uikit.business.extension.KefuQuestionChildListAttachment;
import com.allavio.nim.uikit.business.extension.RedPacketAttachment;
import com.allavio.nim.uikit.business.extension.RevocationAttachment;
import com.allavio.nim.uikit.business.extension.ScreenAttachment;
import com.allavio.nim.uikit.business.session.activity.P2PMessageActivity;
import com.allavio.userapphx.session.action.RedPacketAction;
import com.allavio.userapphx.session.action.TeamInfoAction;
import com.allavio.userapphx.session.action.TeamRedRankAction;
import com.allavio.userapphx.session.action.CollectionAction;
import com.allavio.userapphx.session.viewholder.MsgViewHolderAddFriend;
import com.allavio.userapphx.session.viewholder.MsgViewHolderCard;
import com.allavio.userapphx.session.viewholder.MsgViewHolderEmotion;
import com.allavio.userapphx.session.viewholder.MsgViewHolderFile;
import com.allavio.userapphx.session.viewholder.MsgViewHolderInviteSure;
import com.allavio.userapphx.session.viewholder.MsgViewHolderKeFuQuestionChildList;
import com.allavio.userapphx.session.viewholder.MsgViewHolderPicture;
import com.allavio.userapphx.session.viewholder.MsgViewHolderRedPacket;
import com.allavio.userapphx.session.viewholder.MsgViewHolderRevocation;
import com.allavio.userapphx.session.viewholder.MsgViewHolderScreen;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/**
 * 会话：自定义消息的解析和显示、单聊/群聊界面的定制
 */
public class SessionHelper {

    /**
     * A single shared instance: a change made to it reaches every later one-to-one session.
     */
    private static SessionCustomization p2pCustomization;

    private static SessionCustomization teamCustomization;

    /**
     * 应用启动时调用：注册自定义附件解析器和每种附件的显示
     */
    public static void init() {
        // Lets received custom attachments be decoded into the attachment classes that
        // registerViewHolders maps to holders.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        // Team sessions don't take a customization per call like startP2PSession does; this shared
        // one is used for them.
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    public static void startP2PSession(Context context, String account) {
        P2PMessageActivity.start(context, account, getP2pCustomization(), null, false);
    }

    /**
     * 单聊界面的定制：输入框下方的按钮加进 actions
     */
    public static SessionCustomization getP2pCustomization() {
        // Built on the first call and reused afterwards; one-to-one chats get only the red packet
        // and collection actions.
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization();
            p2pCustomization.actions.add(new RedPacketAction());
            p2pCustomization.actions.add(new CollectionAction());
        }
        return p2pCustomization;
    }

    private static SessionCustomization getTeamCustomization() {
        // Team chats add the rank and team info actions to the two used in one-to-one chats.
        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization();
            teamCustomization.actions.add(new RedPacketAction());
            teamCustomization.actions.add(new TeamRedRankAction());
            teamCustomization.actions.add(new CollectionAction());
            teamCustomization.actions.add(new TeamInfoAction());
        }
        return teamCustomization;
    }

    private static void registerViewHolders() {
        // Each pair tells UIKit which holder class draws messages carrying that attachment class.
        NimUIKit.registerMsgItemViewHolder(AddFriendAttachment.class, MsgViewHolderAddFriend.class);
        NimUIKit.registerMsgItemViewHolder(CardAttachment.class, MsgViewHolderCard.class);
        NimUIKit.registerMsgItemViewHolder(EmotionAttachment.class, MsgViewHolderEmotion.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketAttachment.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(RevocationAttachment.class, MsgViewHolderRevocation.class);
        NimUIKit.registerMsgItemViewHolder(ScreenAttachment.class, MsgViewHolderScreen.class);
        NimUIKit.registerMsgItemViewHolder(FileAttachment.class, MsgViewHolderFile.class);
        // 图片附件是文件附件的子类：不单独注册就按文件显示
        NimUIKit.registerMsgItemViewHolder(ImageAttachment.class, MsgViewHolderPicture.class);
        NimUIKit.registerMsgItemViewHolder(KefuQuestionChildListAttachment.class, MsgViewHolderKeFuQuestionChildList.class);
        NimUIKit.registerMsgItemViewHolder(InviteSureAttachment.class, MsgViewHolderInviteSure.class);
    }
}
