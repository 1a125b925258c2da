/*
 * Binds an image message into the picture layout. inflateContentView looks up the thumbnail view,
 * bindContentView loads the attachment's URL into it, and a click opens the same URL in the
 * big-picture screen. Both methods cast the attachment to ImageAttachment, so any other attachment
 * type throws ClassCastException.
 */
package com.allavio.userapphx.session.viewholder;

import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.common.ImageLoaderUtils;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.activity.BigPictureActivity;

/**
 * 图片：显示缩略图，点击看大图
 */
public class MsgViewHolderPicture extends MsgViewHolderBase {
    private ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        thumbnail = view.findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    public void bindContentView() {
        ImageLoaderUtils.display(context, thumbnail, ((ImageAttachment) message.getAttachment()).getUrl());
    }

    @Override
    public void onItemClick() {
        BigPictureActivity.start(context, ((ImageAttachment) message.getAttachment()).getUrl());
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }
}
