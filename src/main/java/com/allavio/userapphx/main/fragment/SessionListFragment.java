/*
 * Hosts the UI kit's recent-contacts list inside the messages tab and handles its callbacks. A tap
 * opens a team chat or a one-to-one chat, depending on the session type. Custom attachments get a
 * short text digest for the list row. The constructor ties this fragment to the tab's container
 * id. onInit then builds the child list fragment, attaches the callback and puts it into
 * recent_contacts_container. The unread-count, loaded and edit-mode callbacks are left empty, so
 * those events are ignored here.
 */
package com.allavio.userapphx.main.fragment;

import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.extension.AddFriendAttachment;
import com.allavio.nim.uikit.business.extension.CardAttachment;
import com.allavio.nim.uikit.business.extension.EmotionAttachment;
import com.allavio.nim.uikit.business.extension.InviteSureAttachment;
import com.allavio.nim.uikit.business.extension.KefuQuestionChildListAttachment;
import com.allavio.nim.uikit.business.extension.RedPacketAttachment;
import com.allavio.nim.uikit.business.extension.RedPacketOpenedAttachment;
import com.allavio.nim.uikit.business.extension.RevocationAttachment;
import com.allavio.nim.uikit.business.extension.ScreenAttachment;
import com.allavio.nim.uikit.business.extension.SnapChatAttachment;
import com.allavio.nim.uikit.business.recent.RecentContactsCallback;
import com.allavio.nim.uikit.business.recent.RecentContactsFragment;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.model.MainTab;
import com.allavio.userapphx.session.SessionHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 消息标签：最近会话，点一个打开它的聊天
 */
public class SessionListFragment extends MainTabFragment {

    public SessionListFragment() {
        // Uses the fragmentId of the RECENT_CONTACTS entry, the same id that
        // MainTab.fromFragmentId looks up to find this tab.
        setContainerId(MainTab.RECENT_CONTACTS.fragmentId);
    }

    @Override
    protected void onInit() {
        RecentContactsFragment fragment = new RecentContactsFragment();
        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onUnreadCountChange(int unreadCount) {
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only Team sessions go through NimUIKit.startTeamSession. Every other session
                // type is opened as a one-to-one chat through SessionHelper.
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else {
                    SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                // Delegates to getDigest, which returns null for any attachment type it does not
                // list.
                return getDigest(recentContact, attachment);
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // Tip messages show their stored content text unchanged.
                return recent.getContent();
            }

            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void setEditMode(boolean status) {
            }
        });
        // replace removes whatever fragment is already in the container. commit only schedules the
        // transaction, so the list appears once the fragment manager runs it.
        getChildFragmentManager().beginTransaction().replace(R.id.recent_contacts_container, fragment).commit();
    }

    /**
     * 自定义消息在会话列表里的摘要
     */
    private static String getDigest(RecentContact recent, MsgAttachment attachment) {
        // The checks run in order and the first matching instanceof wins. Red packets prefix a tag
        // to their own content. Opened red packets and question lists supply their own text. The
        // rest map to fixed labels, for example a CardAttachment gives "[名片]".
        if (attachment instanceof RedPacketAttachment) {
            return "[红包]" + ((RedPacketAttachment) attachment).getRpContent();
        } else if (attachment instanceof RedPacketOpenedAttachment) {
            // The opened-packet text is built from the recent contact's session type and contact
            // id.
            return ((RedPacketOpenedAttachment) attachment).getDesc(recent.getSessionType(), recent.getContactId());
        } else if (attachment instanceof CardAttachment) {
            return "[名片]";
        } else if (attachment instanceof EmotionAttachment) {
            return "[表情]";
        } else if (attachment instanceof InviteSureAttachment) {
            return "[群邀请]";
        } else if (attachment instanceof KefuQuestionChildListAttachment) {
            return ((KefuQuestionChildListAttachment) attachment).getTitle();
        } else if (attachment instanceof AddFriendAttachment) {
            return "已加为好友";
        } else if (attachment instanceof ScreenAttachment) {
            return "[截屏]";
        } else if (attachment instanceof RevocationAttachment) {
            return "[撤回了一条消息]";
        } else if (attachment instanceof SnapChatAttachment) {
            return "[阅后即焚]";
        }
        // Reached for any other type, and also for a null attachment, because instanceof is false
        // for null.
        return null;
    }
}
