/*
 * Shows the recent sessions as a list, with a name, a digest of the last message and an unread
 * badge for each, and reports totals to a RecentContactsCallback. Each onResume re-reads the whole
 * list synchronously from MsgService and hands it to the adapter. It then toggles the empty view,
 * sums the unread counts and notifies the callback. Rows are bound from the same items list that
 * click handling indexes into, so both see the list from the latest refresh. setCallback has to be
 * called before the fragment resumes, because refresh and row binding call the callback without a
 * null check.
 */
package com.allavio.nim.uikit.business.recent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * 最近会话列表：名字、最后一条消息的摘要和未读数。点击和自定义消息的摘要交给 RecentContactsCallback
 */
public class RecentContactsFragment extends Fragment {

    /**
     * Receives item clicks, the unread total, the loaded notice, and digests for tip and custom
     * messages.
     */
    private RecentContactsCallback callback;

    private BaseRecyclerAdapter<RecentContact> adapter;

    /**
     * The list from the last refresh. Item clicks look up positions in it, so it must stay the
     * same list the adapter was given.
     */
    private List<RecentContact> items;

    private View emptyView;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_recent_contacts, container, false);
        emptyView = view.findViewById(R.id.recent_contacts_empty);
        RecyclerView recyclerView = view.findViewById(R.id.recent_contacts_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binds each row from a RecentContact. P2P sessions load the contact's avatar, while team
        // sessions call loadAvatar with null rather than a team avatar.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<RecentContact>(R.layout.nim_recent_contact_list_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, RecentContact recent, int position) {
                HeadImageView head = holder.itemView.findViewById(R.id.img_head);
                if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    head.loadBuddyAvatar(recent.getContactId());
                } else {
                    head.loadAvatar(null);
                }
                holder.text(R.id.tv_nickname, getName(recent));
                holder.text(R.id.tv_message, getDigest(recent));
                // The badge text is always set but only shown when the count is above zero, so a
                // session with 0 unread shows no badge.
                holder.text(R.id.tv_unread, String.valueOf(recent.getUnreadCount()));
                holder.setVisible(R.id.tv_unread, recent.getUnreadCount() > 0);
            }
        });
        // position is an adapter position, and it matches items because refresh passes this same
        // list to adapter.refresh.
        adapter.setOnItemClickListener((parent, v, position, id) -> callback.onItemClick(items.get(position)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up messages and read state that changed while another
        // screen was on top, such as a chat that cleared its unread count.
        refresh();
    }

    private void refresh() {
        // queryRecentContactsBlock runs on the calling thread, which here is the main thread.
        items = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        adapter.refresh(items);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // Total unread across all sessions. For example, three sessions with 2, 0 and 5 unread
        // report 7.
        int unread = 0;
        for (RecentContact recent : items) {
            unread += recent.getUnreadCount();
        }
        // The unread total is reported before the loaded notice.
        callback.onUnreadCountChange(unread);
        callback.onRecentContactsLoaded();
    }

    private String getName(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            return UserInfoHelper.getUserDisplayName(recent.getContactId());
        }
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId());
        // Falls back to the raw team id when the team is not found locally or has an empty name.
        return team == null || TextUtils.isEmpty(team.getName()) ? recent.getContactId() : team.getName();
    }

    private String getDigest(RecentContact recent) {
        // Built-in types get a fixed bracketed label, and text shows its content as it is.
        switch (recent.getMsgType()) {
            case text:
                return recent.getContent();
            case image:
                return "[图片]";
            case audio:
                return "[语音]";
            case video:
                return "[视频]";
            case file:
                return "[文件]";
            case location:
                return "[位置]";
            case tip:
                // Tip messages have no fixed label, so the callback supplies the whole digest.
                return callback.getDigestOfTipMsg(recent);
            default:
                // Any other type asks the callback for a digest only when there is an attachment.
                // A null attachment and a null answer both end in the generic custom-message
                // label.
                String digest = recent.getAttachment() == null ? null : callback.getDigestOfAttachment(recent, recent.getAttachment());
                return digest == null ? "[自定义消息]" : digest;
        }
    }
}
