/*
 * Adapter for the team member grid. It holds TeamMemberItem rows whose tag marks each one as a
 * member or as the add or delete cell. It stores the add and remove callbacks and an optional
 * head-click listener, and TeamMemberHolder reads all three back through the adapter when it binds
 * a cell.
 */
package com.allavio.nim.uikit.business.team.adapter;

import android.content.Context;

import com.allavio.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.allavio.nim.uikit.common.adapter.TAdapter;
import com.allavio.nim.uikit.common.adapter.TAdapterDelegate;

import java.util.List;

/**
 * 成员宫格：成员头像，后面是“添加”“删除”两个格子
 */
public class TeamMemberAdapter extends TAdapter<TeamMemberAdapter.TeamMemberItem> {

    /**
     * NORMAL is a member cell, and ADD and DELETE are the action cells. TeamMemberHolder switches
     * on this value.
     */
    public enum TeamMemberItemTag {
        NORMAL, ADD, DELETE
    }

    public interface AddMemberCallback {
        void onAddMember();
    }

    public interface RemoveMemberCallback {
        void onRemoveMember();
    }

    /**
     * One grid cell. For ADD and DELETE cells the account may be unused.
     */
    public static class TeamMemberItem {
        private final TeamMemberItemTag tag;
        private final String tid;
        private final String account;
        private final String desc;

        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account, String desc) {
            this.tag = tag;
            this.tid = tid;
            this.account = account;
            this.desc = desc;
        }

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getAccount() {
            return account;
        }
    }

    /**
     * The holder calls these without a null check, so they must be non-null whenever ADD or DELETE
     * items are in the list.
     */
    private final AddMemberCallback addMemberCallback;
    private final RemoveMemberCallback removeMemberCallback;
    /**
     * This is optional. The holder checks it for null before forwarding head clicks.
     */
    private TeamMemberHolder.TeamMemberHolderEventListener eventListener;

    /**
     * Note the order: the remove callback comes before the add callback.
     */
    public TeamMemberAdapter(Context context, List<TeamMemberItem> items, TAdapterDelegate delegate,
                             RemoveMemberCallback removeMemberCallback, AddMemberCallback addMemberCallback) {
        super(context, items, delegate);
        this.removeMemberCallback = removeMemberCallback;
        this.addMemberCallback = addMemberCallback;
    }

    public void setEventListener(TeamMemberHolder.TeamMemberHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public TeamMemberHolder.TeamMemberHolderEventListener getEventListener() {
        return eventListener;
    }

    public AddMemberCallback getAddMemberCallback() {
        return addMemberCallback;
    }

    public RemoveMemberCallback getRemoveMemberCallback() {
        return removeMemberCallback;
    }
}
