/*
 * Shows a screenshot notice as a centred notification row. The label holds the sender's name,
 * taken from the user info provider, followed by the screenshot suffix.
 */
package com.allavio.userapphx.session.viewholder;

import android.widget.TextView;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.extension.ScreenAttachment;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.userapphx.R;

/**
 * 截屏提醒状态栏  自定义
 */
public class MsgViewHolderScreen extends MsgViewHolderBase {

    private TextView nameTv;
    private ScreenAttachment screenAttachment;

    public MsgViewHolderScreen(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public void inflateContentView() {
        nameTv = view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        screenAttachment = (ScreenAttachment) message.getAttachment();
        // The label is cleared first so that a recycled row does not keep the previous name.
        nameTv.setText("");
        // Without a screenshot attachment, the label is left empty.
        if (screenAttachment == null) {
            return;
        }

        // The name is looked up by the sending account; when no user info is found, the label
        // stays empty.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        if (userInfo != null) {
            String name = userInfo.getName();
            nameTv.setText(name + "已截屏");
        }
    }

}
