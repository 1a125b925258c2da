/*
 * Binds the text bubble for plain text messages, and for any message with no registered holder. It
 * picks the text colour by direction and applies the saved font size. The shown text is the
 * opened-red-packet description when the attachment is one, and otherwise the message content.
 */
package com.allavio.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.business.extension.RedPacketOpenedAttachment;
import com.allavio.nim.uikit.business.preference.UserPreferences;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * 文本消息；没有注册显示方式的消息也用它显示内容
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        // Received messages use nim_text and sent messages use white, so the colour must be reset
        // on every bind because holders are reused.
        bodyTextView.setTextColor(ContextCompat.getColor(context, isReceivedMessage() ? R.color.nim_text : R.color.white));
        // 设置里保存的聊天字体大小（sp）
        String fontSize = UserPreferences.getFontSize();
        // An empty preference keeps the layout's size. A stored value that is not a number makes
        // parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(fontSize)) {
            bodyTextView.setTextSize(Float.parseFloat(fontSize));
        }
        // 红包领取提醒按看的人说（“你领取了…”或“…领取了你的红包”）
        String content = message.getAttachment() instanceof RedPacketOpenedAttachment
                ? ((RedPacketOpenedAttachment) message.getAttachment()).getDesc(message.getSessionType(), message.getSessionId()) : message.getContent();
        // Only non-text messages get the placeholder when empty. A text message with empty content
        // stays blank.
        if (message.getMsgType() != MsgTypeEnum.text && TextUtils.isEmpty(content)) {
            content = "[暂不支持的消息]";
        }
        bodyTextView.setText(content);
    }
}
