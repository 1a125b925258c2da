/*
 * Base for a button under the chat input. It holds a title string resource and, once the chat
 * screen attaches itself through setContainer, reads the session id and type from that screen and
 * sends messages through it. The container field is transient, so after Java serialization it
 * comes back null until setContainer is called again.
 */
package com.allavio.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.allavio.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * 聊天输入框下方的一个按钮。子类在 onClick 里打开自己的界面
 * （getActivity().startActivityForResult），在 onActivityResult 里用 sendMessage 发出消息
 */
public abstract class BaseAction implements Serializable {

    private final int titleId;

    private transient BaseMessageActivity container;

    protected BaseAction(int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(BaseMessageActivity container) {
        this.container = container;
    }

    /**
     * Returns the chat activity itself. Subclasses start activities for results on it, and the
     * chat screen later routes those results to onActivityResult.
     */
    public Activity getActivity() {
        return container;
    }

    /**
     * 会话 id：单聊为对方帐号，群聊为群 id
     */
    public String getAccount() {
        return container.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return container.getSessionType();
    }

    /**
     * 发出消息并加到消息列表
     */
    protected void sendMessage(IMMessage message) {
        container.sendMessage(message);
    }

    public abstract void onClick();

    /**
     * 聊天界面收到的每个结果都交给每个按钮，按钮自己认 requestCode
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
