/*
 * Downloads and installs one sticker pack on a background thread. doInBackground fetches the zip,
 * unpacks it into a folder named after the pack, then fetches the icon. The first IOException
 * stops the sequence, is logged and turns the result into false. onPostExecute runs on the main
 * thread: it shows a success or failure toast, then sends the update broadcast in both cases, so
 * listeners reload even after a failure. download, unZip and copy are static helpers that share
 * one 8 KB stream-copy loop.
 */
package com.allavio.userapphx.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.util.log.sdk.util.FileUtils;
import com.allavio.userapphx.bean.EmotionBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 下载一个贴图包：zip 存到 贴图zip目录/包名.zip，解压到 贴图目录/包名/，图标存为 贴图目录/包名.png；
 * 完成后发 ACTION_UPDATE_THEME 广播，列表重新加载
 */
public class DownLoaderTaskUtil extends AsyncTask<Void, Void, Boolean> {

    private final Context context;
    private final EmotionBean.DataBean.EmoticonListBean bean;

    public DownLoaderTaskUtil(Context context, EmotionBean.DataBean.EmoticonListBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        String name = bean.getEmoticon_name();
        try {
            // The zip goes into the zip cache dir, while the unpacked files and the icon share the
            // sticker dir. For a pack named cat this gives cat.zip, the folder cat/ and cat.png.
            File zip = new File(FileUtils.getStickerZipCacheDir(context), name + ".zip");
            download(bean.getEmoticon_url(), zip);
            // This step must follow the zip download because it reads the file just written.
            unZip(zip, new File(FileUtils.getStickerAppCacheDir(context), name));
            download(bean.getEmoticon_logo(), new File(FileUtils.getStickerAppCacheDir(context), name + ".png"));
            return true;
        } catch (IOException e) {
            Logger.e(e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        ToastHelper.showToast(context, success ? "下载成功" : "下载失败");
        context.sendBroadcast(new Intent("ACTION_UPDATE_THEME"));
    }

    private static void download(String url, File file) throws IOException {
        // Creates the target's parent folders first. mkdirs returns false when they already exist,
        // and that result is ignored.
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            // HTTP error statuses make getInputStream throw, which aborts the whole task with
            // false.
            copy(in, out);
        } finally {
            connection.disconnect();
        }
    }

    private static void unZip(File zip, File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // Each entry's canonical path must equal dir or lie under dir plus a separator. An
                // entry such as ../x resolves outside dir and aborts the unpack. Requiring the
                // separator also stops a sibling folder such as cat2 from passing against the base
                // cat.
                String base = dir.getCanonicalPath();
                String path = out.getCanonicalPath();
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("Invalid zip entry: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // ZipInputStream.read returns -1 at the end of the current entry, so os
                    // receives only that entry's bytes and the outer stream stays open for the
                    // next entry.
                    copy(in, os);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
