/*
 * Builds the paths of the two sticker folders under the app's private files directory, and deletes
 * single files or whole directory trees. The path getters only build strings and create nothing.
 */
package com.allavio.nim.uikit.common.util.log.sdk.util;

import android.content.Context;

import java.io.File;

/**
 * 贴图包的本地目录与文件删除
 */
public class FileUtils {

    /**
     * 解压后的贴图包目录（应用 files 目录下）
     */
    public static String getStickerAppCacheDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/sticker";
    }

    /**
     * 下载的贴图包 zip 目录
     */
    public static String getStickerZipCacheDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/sticker_zip";
    }

    public static boolean isExistsFile(String path) {
        // Also true for directories.
        return path != null && new File(path).exists();
    }

    /**
     * 删除文件（或空目录）
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A non-empty directory cannot be deleted this way and gives false.
        return file.exists() && file.delete();
    }

    /**
     * 删除目录及其中所有文件
     */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            return false;
        }
        // listFiles returns null for a regular file or on an I/O error. A regular file then falls
        // through and is removed by the final delete.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Deletes depth-first. The results for each child are ignored, and any child
                    // left behind makes the final delete return false.
                    deleteDirectory(f.getAbsolutePath());
                } else {
                    f.delete();
                }
            }
        }
        return dir.delete();
    }
}
