/*
 * Shows a saved file's name and size. Clicking it opens the download page with a file message
 * built from the saved URL and name.
 */
package com.allavio.userapphx.holder;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.adapter.CollectionAdapter;
import com.allavio.userapphx.session.activity.FileDownloadActivity;

import java.io.File;

/***
 * 我的收藏 文件
 */
public class CollectionViewHolderFile extends CollectionViewHolderBase {

    private String fileUrl;

    public CollectionViewHolderFile(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Kept for onItemClick, which reads it when the user taps the row.
        fileUrl = data.getCollection_content();
        holder.setText(R.id.message_item_file_name_label, data.getCollection_local_name());
        // The stored size is shown as-is with "KB" appended, so "120" becomes "120KB" and no unit
        // conversion is done.
        holder.setText(R.id.message_item_file_status_label, data.getCollection_local_size() + "KB");
    }

    @Override
    protected boolean onItemLongClick() {
        return super.onItemLongClick();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // 构造文件消息，交给下载页处理
        IMMessage imMessage = MessageBuilder.createFileMessage("", SessionTypeEnum.P2P, new File(""), "");
        FileAttachment attachment = (FileAttachment) imMessage.getAttachment();
        attachment.setDisplayName(data.getCollection_local_name());
        attachment.setUrl(fileUrl);
        FileDownloadActivity.start(context, imMessage);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_item_collection_file;
    }
}
