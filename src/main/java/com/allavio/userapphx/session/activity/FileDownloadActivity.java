/*
 * Screen for a file message. start puts the IMMessage into the intent, and init reads its
 * FileAttachment and shows the file name and one button. The button opens the file when it already
 * exists at getPathForSave and downloads it otherwise. The download runs on a background thread
 * into a .tmp file that is renamed only after a full copy. The UI thread then refreshes the button
 * and either opens the file or shows a failure toast. Opening hands the file out through
 * FileProvider, with a MIME type taken from its extension.
 */
package com.allavio.userapphx.session.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.util.file.AttachmentStore;
import com.allavio.nim.uikit.common.util.file.FileUtil;
import com.allavio.userapphx.R;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * 文件消息：把附件从它的 url 下载到 getPathForSave()，再交给能打开它的应用
 */
public class FileDownloadActivity extends BaseActivity {

    private static final String INTENT_EXTRA_DATA = "INTENT_EXTRA_DATA";

    private FileAttachment attachment;
    private Button fileDownloadBtn;

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent();
        // The message goes in as a Serializable extra, and init casts it back.
        intent.putExtra(INTENT_EXTRA_DATA, message);
        intent.setClass(context, FileDownloadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.file_download_activity;
    }

    @Override
    protected void init() {
        IMMessage message = (IMMessage) getIntent().getSerializableExtra(INTENT_EXTRA_DATA);
        attachment = (FileAttachment) message.getAttachment();
        setTitleBar(getString(R.string.file_download_title));
        ((TextView) findViewById(R.id.file_name)).setText(attachment.getDisplayName());
        fileDownloadBtn = findViewById(R.id.download_btn);
        fileDownloadBtn.setOnClickListener(v -> {
            // The file's presence is checked on every tap, not cached, so a file saved by an
            // earlier download is opened directly.
            if (AttachmentStore.isFileExist(attachment.getPathForSave())) {
                openFile();
            } else {
                downloadFile();
            }
        });
        updateButton();
    }

    private void updateButton() {
        boolean downloaded = AttachmentStore.isFileExist(attachment.getPathForSave());
        fileDownloadBtn.setText(downloaded ? R.string.file_open : R.string.file_download);
        // The button is always re-enabled here, which undoes the disabling done when a download
        // starts.
        fileDownloadBtn.setEnabled(true);
    }

    /**
     * 先下载到临时文件，完整下载后才改名为保存路径，下载失败不留半个文件
     */
    private void downloadFile() {
        fileDownloadBtn.setText(R.string.file_downloading);
        // Disabling the button stops a second tap from starting another thread that writes to the
        // same temp file.
        fileDownloadBtn.setEnabled(false);
        String url = attachment.getUrl();
        File target = new File(attachment.getPathForSave());
        new Thread(() -> {
            // For example, a target of report.pdf downloads into report.pdf.tmp in the same
            // folder, so the rename stays within one directory.
            File temp = new File(target.getPath() + ".tmp");
            boolean success = false;
            try {
                target.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Disconnect runs after try-with-resources has closed both streams, whether
                    // the copy finished or threw.
                    connection.disconnect();
                }
                // renameTo reports failure by returning false rather than throwing, so success
                // also covers a failed rename.
                success = temp.renameTo(target);
            } catch (IOException e) {
                Logger.e(e);
            }
            if (!success) {
                // Reached on an IOException and on a failed rename alike, so no partial temp file
                // is left behind.
                temp.delete();
            }
            // Copied into a variable that is never reassigned so the UI-thread lambda can capture
            // it.
            boolean downloaded = success;
            runOnUiThread(() -> {
                // If isOnDestroy is set the result is dropped; a completed download still stays on
                // disk and opens on the next visit.
                if (isOnDestroy) {
                    return;
                }
                updateButton();
                if (downloaded) {
                    openFile();
                } else {
                    showToast(getString(R.string.file_download_failed));
                }
            });
        }).start();
    }

    private void openFile() {
        // Lowercasing with Locale.US keeps the result independent of the device language, so "PDF"
        // always becomes "pdf".
        String ext = FileUtil.getExtensionName(attachment.getDisplayName()).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Android 7 and later refuse a file:// Uri handed to another app: the file goes out through
        // the app's FileProvider, with read access granted to the app that opens it.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(attachment.getPathForSave()));
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Without this flag the receiving app could not read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app can handle the type, the user gets a toast instead of a crash.
            showToast(getString(R.string.file_no_app));
        }
    }
}
