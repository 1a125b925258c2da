/*
 * Chat panel action that opens CollectionActivity for a result. When the user picks an entry, it
 * turns that entry into a message of the matching kind and sends it to the current session. The
 * request code ties the result back to this action, and buildMessage picks the message kind from
 * the entry's collection_type string.
 */
package com.allavio.userapphx.session.action;

import android.app.Activity;
import android.content.Intent;

import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.bean.CollectionList;
import com.allavio.nim.uikit.business.bean.LocationBean;
import com.allavio.nim.uikit.business.extension.CardAttachment;
import com.allavio.nim.uikit.business.session.actions.BaseAction;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.activity.CollectionActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.File;

/**
 * 聊天输入框下方的“收藏”：从我的收藏里选一条发到当前会话
 */
public class CollectionAction extends BaseAction {

    /**
     * onActivityResult drops every other code, so this value must stay apart from other actions'
     * codes; 0x31 is 49, distinct from the 51 and 52 used by RedPacketAction.
     */
    private static final int REQUEST_CODE_COLLECTION = 0x31;

    public CollectionAction() {
        super(R.string.input_panel_collection);
    }

    @Override
    public void onClick() {
        CollectionActivity.start(getActivity(), REQUEST_CODE_COLLECTION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick comes back with RESULT_CANCELED and sends nothing.
        if (requestCode != REQUEST_CODE_COLLECTION || resultCode != Activity.RESULT_OK) {
            return;
        }
        CollectionList.DataBean.CollectionListBean bean =
                (CollectionList.DataBean.CollectionListBean) data.getSerializableExtra(CollectionActivity.KEY_DATA);
        sendMessage(buildMessage(bean, getAccount(), getSessionType()));
    }

    /**
     * 按收藏类型构建消息（1 文本 2 图片 3 语音 4 视频 5 文件 6 位置 7 名片，其他按文本）
     */
    private static IMMessage buildMessage(CollectionList.DataBean.CollectionListBean bean, String sessionId, SessionTypeEnum sessionType) {
        // The type is a string and each comparison puts the constant first, so a null type falls
        // through to the text branch.
        String type = bean.getCollection_type();
        String content = bean.getCollection_content();
        IMMessage message;
        if ("2".equals(type)) {
            message = MessageBuilder.createImageMessage(sessionId, sessionType, new File(""));
        } else if ("3".equals(type)) {
            // For audio, local_size carries the duration. Only an all-digit string is parsed, so
            // "1500" gives 1500, while null or a value with any other character gives 0.
            String duration = bean.getCollection_local_size();
            message = MessageBuilder.createAudioMessage(sessionId, sessionType, new File(""),
                    duration != null && duration.matches("\\d+") ? Long.parseLong(duration) : 0);
        } else if ("4".equals(type)) {
            // Video is built with zero duration and zero width and height, and the entry's local
            // name as the display name.
            message = MessageBuilder.createVideoMessage(sessionId, sessionType, new File(""), 0L, 0, 0, bean.getCollection_local_name());
        } else if ("5".equals(type)) {
            message = MessageBuilder.createFileMessage(sessionId, sessionType, new File(""), bean.getCollection_local_name());
        } else if ("6".equals(type)) {
            // The location entry's content is JSON that is read into a LocationBean for latitude,
            // longitude and title.
            LocationBean location = GsonUtils.fromJson(content, LocationBean.class);
            // Location, card and text messages return straight away and so skip the URL step that
            // follows.
            return MessageBuilder.createLocationMessage(sessionId, sessionType, location.getLatitude(), location.getLongitude(), location.getTitle());
        } else if ("7".equals(type)) {
            CardAttachment attachment = new CardAttachment();
            // The card's content is an account id, used both as the card id and to look up the
            // user; if no user info comes back, the name and avatar stay unset.
            attachment.setUserCardId(content);
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(content);
            if (userInfo != null) {
                attachment.setUserCardNickName(userInfo.getName());
                attachment.setUserCardUrl(userInfo.getAvatar());
            }
            return MessageBuilder.createCustomMessage(sessionId, sessionType, attachment);
        } else {
            return MessageBuilder.createTextMessage(sessionId, sessionType, content);
        }
        // 图片、语音、视频、文件：收藏内容是文件地址
        ((FileAttachment) message.getAttachment()).setUrl(content);
        // Only image, audio, video and file messages reach this point, which is why the attachment
        // cast holds.
        return message;
    }
}
