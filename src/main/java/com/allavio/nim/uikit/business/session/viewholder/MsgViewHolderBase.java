/*
 * Base for the view of one chat message. It draws the shared parts of a row (avatars, sender name,
 * bubble and failure mark) and leaves what goes inside the bubble to subclasses. MsgAdapter calls
 * setView once when the row is created; that inflates the subclass's content layout and wires the
 * clicks. bind is then called each time a message is shown in the row. inflateContentView runs
 * only on the first bind, after message is set, while bindContentView runs on every bind. A long
 * press that the subclass does not handle offers to add the message to the user's collection on
 * the server.
 */
package com.allavio.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.business.bean.LocationBean;
import com.allavio.nim.uikit.business.extension.CardAttachment;
import com.allavio.nim.uikit.business.session.module.list.MsgAdapter;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 一条消息的显示：头像、昵称和气泡由这里处理，子类只画气泡里的内容（getContentResId）。
 * 每种附件的子类用 NimUIKit.registerMsgItemViewHolder 注册
 */
public abstract class MsgViewHolderBase {

    /**
     * Set once in the constructor. context is taken from it, so the adapter must already have its
     * context.
     */
    protected BaseMultiItemFetchLoadAdapter adapter;

    protected Context context;

    /**
     * 整条消息的视图
     */
    protected View view;

    /**
     * The message currently shown. It stays null until the first bind, which is how bind knows to
     * call inflateContentView.
     */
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
        // The content layout goes into the bubble container once per row, and later binds reuse
        // it.
        View.inflate(context, getContentResId(), contentContainer);
        // Clicks and long presses are attached to the bubble only, not to the whole row.
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> {
            // 子类没有处理时弹出消息菜单
            if (!onItemLongClick()) {
                // The menu has one item, and choosing it posts this message to the collection
                // service.
                CustomAlertDialog menu = new CustomAlertDialog(context);
                menu.addItem("收藏", this::addCollection);
                menu.show();
            }
            // Returns true in both cases, so the long press always counts as consumed.
            return true;
        });
    }

    /**
     * 由 MsgAdapter 显示一条消息
     */
    public void bind(IMMessage message) {
        // The first-bind check has to run before message is replaced.
        boolean first = this.message == null;
        this.message = message;
        if (first) {
            inflateContentView();
        }
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        // Middle items never show a head, whatever isShowHeadImage returns.
        boolean showHead = !middle && isShowHeadImage();
        // Received messages use the left avatar and sent ones the right, so at most one avatar is
        // visible.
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
        // The bubble follows direction: the left drawable for received messages, the right one for
        // sent. Middle items and subclasses that turn bubbles off get no background, which also
        // clears a bubble left over from a recycled row.
        if (!middle && isShowBubble()) {
            contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        } else {
            contentContainer.setBackground(null);
        }
        // The failure mark follows the message status on every bind, so redrawing the list after a
        // failed send shows it.
        view.findViewById(R.id.message_item_alert).setVisibility(message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        // Subclass content is bound last, after the shared parts, on every bind.
        bindContentView();
    }

    /**
     * Does nothing by default; subclasses override it to react to a tap on their content.
     */
    public void onItemClick() {
    }

    /**
     * @return true 表示已处理
     */
    protected boolean onItemLongClick() {
        return false;
    }

    /**
     * 把这条消息加进我的收藏（收藏类型：1 文本 2 图片 3 语音 4 视频 5 文件 6 位置 7 名片）
     */
    private void addCollection() {
        // Each branch below sets collection_type and the content for its kind of message.
        JSONObject json = new JSONObject();
        MsgAttachment attachment = message.getAttachment();
        // Text is matched by message type first. The other kinds are matched by attachment class.
        if (message.getMsgType() == MsgTypeEnum.text) {
            json.put("collection_type", "1");
            json.put("collection_content", message.getContent());
        } else if (attachment instanceof LocationAttachment) {
            LocationAttachment location = (LocationAttachment) attachment;
            json.put("collection_type", "6");
            json.put("collection_content", GsonUtils.toJson(new LocationBean(location.getLatitude(), location.getLongitude(), location.getAddress())));
        } else if (attachment instanceof CardAttachment) {
            json.put("collection_type", "7");
            json.put("collection_content", ((CardAttachment) attachment).getUserCardId());
        } else if (attachment instanceof FileAttachment && message.getMsgType() != MsgTypeEnum.custom) {
            FileAttachment file = (FileAttachment) attachment;
            json.put("collection_content", file.getUrl());
            json.put("collection_local_name", file.getDisplayName());
            if (attachment instanceof ImageAttachment) {
                json.put("collection_type", "2");
            } else if (attachment instanceof AudioAttachment) {
                json.put("collection_type", "3");
                // For audio, the size field carries the value from getDuration.
                json.put("collection_local_size", String.valueOf(((AudioAttachment) attachment).getDuration()));
            } else if (attachment instanceof VideoAttachment) {
                json.put("collection_type", "4");
            } else {
                json.put("collection_type", "5");
                // Plain files send their size in whole KB, rounded down, so 2,500 bytes gives 2.
                json.put("collection_local_size", String.valueOf(file.getSize() / 1024));
            }
        } else {
            // Any other kind, such as a tip, is refused with a toast before any request is made.
            ToastHelper.showToast(context, "该消息不能收藏");
            return;
        }
        json.put("user_id", DemoCache.getAccount());
        json.put("user_srt", DemoCache.getUserSrt());
        json.put("collection_from_id", message.getFromAccount());
        // The source type is 1 for single chats and 2 for any other session type.
        json.put("collection_from_type", message.getSessionType() == SessionTypeEnum.P2P ? "1" : "2");
        // The endpoint is formed by putting the collection path into the base URL pattern.
        String url = String.format(context.getString(R.string.base_url), context.getString(R.string.add_cllection_url));
        // All fields travel as one JSON string in the mapStr parameter of a GET request, and the
        // request is tagged with this holder.
        OkGo.<String>get(url).tag(this).params("mapStr", json.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply body is turned into a message by CommonUtil.getBaseBeanInfo and shown
                // as a toast.
                ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastHelper.showToast(context, R.string.net_broken);
            }
        });
    }

    /**
     * 居中显示的提醒类消息：没有头像和气泡
     */
    protected boolean isMiddleItem() {
        // Subclasses return true for centred notice rows, and bind then hides the avatars, the
        // name and the bubble.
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

    /**
     * Only direction In counts as received; every other direction is drawn as sent.
     */
    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // Searches the whole row, not just the content layout.
        return (T) view.findViewById(id);
    }

    protected MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    /**
     * 重新显示这条消息
     */
    protected void refreshCurrentItem() {
        // Finds the row with indexOf, which uses equals on the adapter's data. If the message is
        // no longer in the list, nothing is redrawn.
        int position = adapter.getData().indexOf(message);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Every view passed in must already have layout params. The same width and height are applied
     * to each of them.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = width;
            params.height = height;
            v.setLayoutParams(params);
        }
    }
}
