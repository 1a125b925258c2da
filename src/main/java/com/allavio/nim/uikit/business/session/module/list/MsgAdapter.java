/*
 * Adapter for the chat message list. Each row's view type comes from MsgViewHolderFactory, and
 * each row keeps one MsgViewHolderBase that binds the message at that position into the shared
 * nim_message_item layout. The adapter also owns at most one red packet dialog at a time. It
 * decides from the team extension whether the current account may open red packets.
 */
package com.allavio.nim.uikit.business.session.module.list;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * 聊天消息列表；还管着红包消息弹出的对话框
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.ItemHolder> {

    /**
     * 群扩展字段里不许领红包的成员帐号
     */
    private static final String NOT_ALLOW_OPEN_REDPACKET = "notAllowOpenRedPacket";

    private final String sessionId;

    private final SessionTypeEnum sessionType;

    private Dialog redDialog;

    public MsgAdapter(Context context, List<IMMessage> data, String sessionId, SessionTypeEnum sessionType) {
        super(context, data);
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    @Override
    public int getItemViewType(int position) {
        // View types come from the message itself, so rows of the same kind reuse the same holder
        // class.
        return MsgViewHolderFactory.getViewType(getItem(position));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(mContext).inflate(R.layout.nim_message_item, parent, false);
        // Each new row gets its own content holder. ItemHolder keeps it, so later binds reuse it
        // for whatever message is recycled into the row.
        MsgViewHolderBase holder = MsgViewHolderFactory.create(viewType, this);
        holder.setView(row);
        return new ItemHolder(row, holder);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.msgHolder.bind(getItem(position));
    }

    /**
     * 附件传输进度（0~1）。IM 替身不在后台传输附件，没有进行中的传输
     */
    public float getProgress(IMMessage message) {
        // Always 0, so any progress that holders show stays at zero.
        return 0f;
    }

    /**
     * 群聊里当前帐号是否可以领红包：群主可在群扩展字段里列出不许领的成员
     */
    public boolean isAllowRedEnvelopes() {
        // Single chats always allow red packets.
        if (sessionType != SessionTypeEnum.Team) {
            return true;
        }
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        String extension = team == null ? null : team.getExtension();
        // A missing team or an empty extension also allows them.
        if (TextUtils.isEmpty(extension)) {
            return true;
        }
        try {
            // The extension is parsed as a JSON object, and the account is barred only when it
            // appears in the notAllowOpenRedPacket array. For example,
            // {"notAllowOpenRedPacket":["a","b"]} bars accounts a and b.
            JSONArray list = JSON.parseObject(extension).getJSONArray(NOT_ALLOW_OPEN_REDPACKET);
            return list == null || !list.contains(NimUIKit.getAccount());
        } catch (Exception e) {
            Logger.e(e);
            return true;
        }
    }

    public void showRedDialog(View view) {
        // The old dialog is closed first, so a second call replaces it instead of stacking a new
        // one.
        dismissRedDialog();
        redDialog = new Dialog(mContext, R.style.dialog_default_style);
        redDialog.setContentView(view);
        redDialog.show();
    }

    public void dismissRedDialog() {
        if (redDialog != null && redDialog.isShowing()) {
            redDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the field never holds a stale dialog.
        redDialog = null;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        final MsgViewHolderBase msgHolder;

        ItemHolder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }
}
