/*
 * Binds one cell of the team member grid, either a member's avatar and name or the add or delete
 * action. The adapter must be a TeamMemberAdapter, since refresh casts it to reach the callbacks
 * and the event listener.
 */
package com.allavio.nim.uikit.business.team.viewholder;

import android.widget.TextView;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.allavio.nim.uikit.common.adapter.TViewHolder;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * 成员宫格的一格：成员头像和名字，或“添加”“删除”按钮
 */
public class TeamMemberHolder extends TViewHolder {

    /**
     * Receives the account of a tapped member avatar.
     */
    public interface TeamMemberHolderEventListener {
        void onHeadImageViewClick(String account);
    }

    private HeadImageView headImageView;
    private TextView nameTextView;

    @Override
    protected int getLayoutRes() {
        return R.layout.nim_team_member_item;
    }

    @Override
    protected void findViews() {
        headImageView = findView(R.id.imageViewHeader);
        nameTextView = findView(R.id.textViewName);
    }

    @Override
    protected void refresh(Object item) {
        final TeamMemberAdapter.TeamMemberItem member = (TeamMemberAdapter.TeamMemberItem) item;
        // Throws ClassCastException if this holder is used under any other TAdapter.
        final TeamMemberAdapter adapter = (TeamMemberAdapter) getAdapter();
        switch (member.getTag()) {
            case ADD:
                headImageView.setImageResource(R.drawable.nim_team_member_add);
                nameTextView.setText(R.string.nim_team_member_add);
                // The listener is set again on every refresh, because a reused holder may have
                // shown a different kind of cell before.
                headImageView.setOnClickListener(v -> adapter.getAddMemberCallback().onAddMember());
                break;
            case DELETE:
                headImageView.setImageResource(R.drawable.nim_team_member_delete);
                nameTextView.setText(R.string.nim_team_member_delete);
                headImageView.setOnClickListener(v -> adapter.getRemoveMemberCallback().onRemoveMember());
                break;
            default:
                UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(member.getAccount());
                headImageView.loadBuddyAvatar(member.getAccount());
                // Uses the nickname only, with no alias, and falls back to the account when the
                // info is not cached or has no name.
                nameTextView.setText(info == null || info.getName() == null ? member.getAccount() : info.getName());
                headImageView.setOnClickListener(v -> {
                    // This is read at click time, so a listener set after binding still takes
                    // effect.
                    if (adapter.getEventListener() != null) {
                        adapter.getEventListener().onHeadImageViewClick(member.getAccount());
                    }
                });
                break;
        }
    }
}
