/*
 * Shows a file message: the icon and name always, then either the size alone, the size plus
 * download state, or a progress bar during transfer. bindContentView first fills the icon and name
 * through initDisplay, then branches on whether the attachment reports a path; with no path it
 * switches on the attach status. The status label and progress bar are toggled as a pair, so after
 * each branch that touches them exactly one of the two is visible. A tap opens
 * FileDownloadActivity with the message.
 */
package com.allavio.userapphx.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.nim.uikit.common.util.file.AttachmentStore;
import com.allavio.nim.uikit.common.util.file.FileUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.file.FileIcons;
import com.allavio.userapphx.session.activity.FileDownloadActivity;

/**
 * (3)文件
 */

public class MsgViewHolderFile extends MsgViewHolderBase {
    private ProgressBar progressBar;// 文件传输进度条
    private TextView fileNameLabel;// 文件名称
    private TextView fileStatusLabel;// 文件大小以及传输状态
    private ImageView fileIcon;// 文件图标
    private FileAttachment msgAttachment;// 文件消息及附件

    public MsgViewHolderFile(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {

        fileIcon = (ImageView) view.findViewById(R.id.message_item_file_icon_image);
        fileNameLabel = (TextView) view.findViewById(R.id.message_item_file_name_label);
        fileStatusLabel = (TextView) view.findViewById(R.id.message_item_file_status_label);
        progressBar = (ProgressBar) view.findViewById(R.id.message_item_file_transfer_progress_bar);
    }

    @Override
    public void bindContentView() {
        msgAttachment = (FileAttachment) message.getAttachment();
        // A non-empty path goes to loadImageView, which shows the size only. An empty or null path
        // falls through to the attach-status switch.
        String path = msgAttachment.getPath();
        initDisplay();// 显示文件图标和名称

        if (!TextUtils.isEmpty(path)) {
            loadImageView();
        } else {
            AttachStatusEnum status = message.getAttachStatus();
            // def, transferred and fail all draw the same size-plus-state label; only transferring
            // shows the progress bar in its place.
            switch (status) {
                case def:
                    updateFileStatusLabel();
                    break;
                case transferred:
                    updateFileStatusLabel();
                    break;
                case transferring:
                    fileStatusLabel.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The adapter's progress is multiplied by 100 and truncated by the int cast,
                    // so 0.456 becomes 45.
                    float progress = getMsgAdapter().getProgress(message);
                    int percent = (int) (progress * 100);
                    progressBar.setProgress(percent);
                    break;
                case fail:
                    updateFileStatusLabel();
                    break;
            }

        }

    }


    /**
     * 本地已有文件时只显示文件大小
     */
    private void loadImageView() {
        fileStatusLabel.setVisibility(View.VISIBLE);
        String formatStr = FileUtil.formatFileSize(msgAttachment.getSize());
        fileStatusLabel.setText(formatStr + "");
        progressBar.setVisibility(View.GONE);
    }


    /**
     * 初始化文件消息显示(图标和文件名)
     */
    private void initDisplay() {
        // The display name drives both the icon choice through FileIcons.smallIcon and the label
        // text.
        int iconResId = FileIcons.smallIcon(msgAttachment.getDisplayName());
        fileIcon.setImageResource(iconResId);
        fileNameLabel.setText(msgAttachment.getDisplayName());
    }

    /**
     * 更新文件传输状态
     */
    private void updateFileStatusLabel() {
        fileStatusLabel.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        StringBuilder sb = new StringBuilder();
        // The label reads size, two spaces, then the downloaded or not-downloaded string. That
        // choice depends on whether a file exists at the attachment's save path, not its current
        // path.
        sb.append(FileUtil.formatFileSize(msgAttachment.getSize()));// 文件大小
        sb.append("  ");
        if (AttachmentStore.isFileExist(msgAttachment.getPathForSave())) {
            sb.append(context.getString(R.string.file_transfer_state_downloaded));
        } else {
            sb.append(context.getString(R.string.file_transfer_state_undownload));
        }
        fileStatusLabel.setText(sb.toString());
    }

    // 点击消息后跳转处理
    @Override
    public void onItemClick() {
        // This does not call super, so opening the download screen replaces any click handling in
        // the base holder.
        FileDownloadActivity.start(context, message);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_file;
    }

    @Override
    protected int leftBackground() {
        return R.drawable.nim_message_left_white_bg;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_right_blue_bg;
    }

}
