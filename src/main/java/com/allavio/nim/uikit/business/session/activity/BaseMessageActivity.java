/*
 * Base chat screen shared by single and team chats. Subclasses supply the session type and title.
 * The session id, the optional customization and the optional anchor message come from the
 * launching intent. init builds the message list and input, wires each customized action button to
 * this screen, and registers with MessageListPanelHelper so that clearing this session empties the
 * list; onDestroy removes that registration. Every onResume refreshes the title, the background
 * and the latest messages. Typed messages and messages from actions all go through sendMessage,
 * which adds them to the list at once and reacts to a failed send later.
 */
package com.allavio.nim.uikit.business.session.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.model.session.SessionCustomization;
import com.allavio.nim.uikit.business.preference.UserPreferences;
import com.allavio.nim.uikit.business.session.actions.BaseAction;
import com.allavio.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.allavio.nim.uikit.business.session.module.list.MsgAdapter;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面：消息列表、文字输入和发送、定制的按钮（SessionCustomization.actions）。
 * 每次回到界面重新读消息，应用设置里的聊天背景
 */
public abstract class BaseMessageActivity extends BaseActivity implements MessageListPanelHelper.LocalMessageObserver {

    /**
     * Intent keys. The subclasses' start methods fill them, and init and scrollToAnchor read them
     * back.
     */
    protected static final String EXTRA_ACCOUNT = "account";
    protected static final String EXTRA_CUSTOMIZATION = "customization";
    protected static final String EXTRA_ANCHOR = "anchor";
    /**
     * 打开后马上点标题为“红包”的按钮
     */
    protected static final String EXTRA_SEND_RED_PACKET = "send_red_packet";

    /**
     * 显示最近的消息条数
     */
    private static final int MESSAGE_LIMIT = 100;

    /**
     * The other side's account for single chats, or the team id for team chats. It is set in init
     * from EXTRA_ACCOUNT.
     */
    protected String sessionId;

    private SessionCustomization customization;
    private RecyclerView messageListView;
    private MsgAdapter adapter;
    private EditText messageEditText;

    public abstract SessionTypeEnum getSessionType();

    /**
     * 标题：对方名字或群名
     */
    protected abstract String getSessionTitle();

    public String getSessionId() {
        return sessionId;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected void init() {
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        customization = (SessionCustomization) getIntent().getSerializableExtra(EXTRA_CUSTOMIZATION);
        messageListView = findViewById(R.id.message_list);
        messageListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty, and loadMessages fills it on resume.
        adapter = new MsgAdapter(this, new ArrayList<>(), sessionId, getSessionType());
        messageListView.setAdapter(adapter);
        messageEditText = findViewById(R.id.message_edit);
        findViewById(R.id.message_send).setOnClickListener(v -> onTextMessageSend());
        addActions();
        // Paired with the unregister in onDestroy. Without that unregister, the helper's list
        // would keep this activity after it is gone.
        MessageListPanelHelper.getInstance().registerObserver(this, true);
    }

    private void addActions() {
        if (customization == null) {
            return;
        }
        LinearLayout actionsLayout = findViewById(R.id.message_actions);
        // Each action gets this activity as its container before its button can be clicked,
        // because actions read the session from it and send through it.
        for (BaseAction action : customization.actions) {
            action.setContainer(this);
            Button button = new Button(this);
            button.setText(action.getTitleId());
            button.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(button);
            // When opened with EXTRA_SEND_RED_PACKET, the action titled with the red packet string
            // is clicked during init, so its screen opens as soon as the chat does. No other
            // action is clicked this way.
            if (action.getTitleId() == R.string.input_panel_red_packet && getIntent().getBooleanExtra(EXTRA_SEND_RED_PACKET, false)) {
                action.onClick();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so a changed name, a background picked in settings, or messages
        // received meanwhile show up.
        setTitleBar(getSessionTitle());
        applyChatBackground();
        loadMessages();
    }

    @Override
    protected void onDestroy() {
        MessageListPanelHelper.getInstance().registerObserver(this, false);
        // Closes any red packet dialog still showing, so it does not outlive this window.
        adapter.dismissRedDialog();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (customization != null) {
            // Every result goes to every action, and each action decides from requestCode whether
            // the result is its own.
            for (BaseAction action : customization.actions) {
                action.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClearMessages(String account) {
        // Only a clear for this session's id empties the list. Notices for other sessions are
        // ignored.
        if (account != null && account.equals(sessionId)) {
            adapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * 发出消息并加到列表末尾；被拒时（如被禁言）这条标为发送失败，并提示
     */
    public void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // On failure the message is already in the list, so redrawing lets its row pick up
                // the message's current status. Code 802 gets the muted notice, and any other
                // failure gets a generic one.
                if (code != ResponseCode.RES_SUCCESS) {
                    adapter.notifyDataSetChanged();
                    ToastHelper.showToast(BaseMessageActivity.this, code == 802 ? "您已被禁言，消息未发出" : "消息发送失败");
                }
            }
        });
        // The message is appended before the server answers, so it shows at once. The callback
        // above runs later.
        adapter.add(adapter.getItemCount(), message);
        // getItemCount already includes the message just added, so this scrolls to that new last
        // row.
        messageListView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void onTextMessageSend() {
        // Surrounding whitespace is trimmed, and blank input sends nothing.
        String text = messageEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sendMessage(MessageBuilder.createTextMessage(sessionId, getSessionType(), text));
        messageEditText.setText("");
    }

    private void loadMessages() {
        // Asks for up to MESSAGE_LIMIT (100) messages of this session, starting at offset 0.
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, getSessionType(), 0, MESSAGE_LIMIT)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A failed query or a null result keeps the current list. isOnDestroy
                        // stops a late answer from touching a destroyed screen.
                        if (code != ResponseCode.RES_SUCCESS || result == null || isOnDestroy) {
                            return;
                        }
                        adapter.setNewData(result);
                        // Scrolling runs after the data is replaced, so positions refer to the new
                        // list. The unread count is cleared only when a load succeeds.
                        scrollToAnchor();
                        // 消息已看过，未读数清零
                        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, getSessionType());
                    }
                });
    }

    /**
     * 滚到打开时指定的消息，没有指定时滚到最新的消息
     */
    private void scrollToAnchor() {
        // With no anchor the loop below does not run, and the position stays on the last row.
        IMMessage anchor = (IMMessage) getIntent().getSerializableExtra(EXTRA_ANCHOR);
        int position = adapter.getItemCount() - 1;
        // Matches by uuid. With no match the last row is kept, so 10 messages and no match scroll
        // to position 9.
        for (int i = 0; anchor != null && i < adapter.getItemCount(); i++) {
            if (anchor.getUuid().equals(adapter.getItem(i).getUuid())) {
                position = i;
            }
        }
        // An empty list gives -1, so nothing scrolls.
        if (position >= 0) {
            messageListView.scrollToPosition(position);
        }
    }

    /**
     * 设置里保存的聊天背景：背景图的名字或图片文件路径
     */
    private void applyChatBackground() {
        String bg = UserPreferences.getChatBg(getSessionType(), sessionId);
        // A saved value is first looked up as a drawable name in this package. 0 means there is no
        // such drawable or no saved value.
        int resId = TextUtils.isEmpty(bg) ? 0 : getResources().getIdentifier(bg, "drawable", getPackageName());
        if (resId != 0) {
            messageListView.setBackgroundResource(resId);
        } else if (!TextUtils.isEmpty(bg) && new File(bg).isFile()) {
            messageListView.setBackground(Drawable.createFromPath(bg));
        } else {
            messageListView.setBackgroundResource(R.color.nim_message_list_bg);
        }
    }
}
