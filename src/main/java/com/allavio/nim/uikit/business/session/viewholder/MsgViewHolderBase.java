package com.allavio.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.business.session.module.list.MsgAdapter;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 一条消息的显示：头像、昵称和气泡由这里处理，子类只画气泡里的内容（getContentResId）。
 * 每种附件的子类用 NimUIKit.registerMsgItemViewHolder 注册
 */
public abstract class MsgViewHolderBase {

    protected BaseMultiItemFetchLoadAdapter adapter;

    protected Context context;

    /**
     * 整条消息的视图
     */
    protected View view;

    protected IMMessage message;

    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;
    private TextView nameText;
    private LinearLayout bodyLayout;
    private FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
        this.context = adapter.mContext;
    }

    /**
     * 内容布局
     */
    protected abstract int getContentResId();

    /**
     * 找到内容布局里的控件；第一次显示消息时调用一次（message 已设置）
     */
    protected abstract void inflateContentView();

    /**
     * 把消息显示到内容布局里
     */
    protected abstract void bindContentView();

    /**
     * 由 MsgAdapter 在新建条目时调用
     */
    public void setView(View row) {
        view = row;
        avatarLeft = row.findViewById(R.id.message_item_portrait_left);
        avatarRight = row.findViewById(R.id.message_item_portrait_right);
        nameText = row.findViewById(R.id.message_item_nickname);
        bodyLayout = row.findViewById(R.id.message_item_body);
        contentContainer = row.findViewById(R.id.message_item_content);
        View.inflate(context, getContentResId(), contentContainer);
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> onItemLongClick());
    }

    /**
     * 由 MsgAdapter 显示一条消息
     */
    public void bind(IMMessage message) {
        boolean first = this.message == null;
        this.message = message;
        if (first) {
            inflateContentView();
        }
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        boolean showHead = !middle && isShowHeadImage();
        avatarLeft.setVisibility(showHead && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(showHead && !received ? View.VISIBLE : View.GONE);
        (received ? avatarLeft : avatarRight).loadBuddyAvatar(message.getFromAccount());
        bodyLayout.setGravity(middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END));
        // 群聊里收到的消息显示发送人
        if (!middle && received && message.getSessionType() == SessionTypeEnum.Team) {
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(UserInfoHelper.getUserDisplayName(message.getFromAccount()));
        } else {
            nameText.setVisibility(View.GONE);
        }
        if (!middle && isShowBubble()) {
            contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        } else {
            contentContainer.setBackground(null);
        }
        bindContentView();
    }

    public void onItemClick() {
    }

    /**
     * @return true 表示已处理
     */
    protected boolean onItemLongClick() {
        return false;
    }

    /**
     * 居中显示的提醒类消息：没有头像和气泡
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * 是否显示已读回执（IM 替身没有已读回执，基类不显示回执）
     */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /**
     * 收到的消息的气泡
     */
    protected int leftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    /**
     * 发出的消息的气泡
     */
    protected int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    /**
     * 重新显示这条消息
     */
    protected void refreshCurrentItem() {
        int position = adapter.getData().indexOf(message);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = width;
            params.height = height;
            v.setLayoutParams(params);
        }
    }
}
