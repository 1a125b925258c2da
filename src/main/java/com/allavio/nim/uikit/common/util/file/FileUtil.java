/*
 * String helpers for file names and sizes; nothing here touches the file system.
 */
package com.allavio.nim.uikit.common.util.file;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 文件名工具
 */
public class FileUtil {

    /**
     * 取扩展名（不含点），没有时返回空串
     */
    public static String getExtensionName(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        // Takes the text after the last dot: "a.tar.gz" gives "gz", a trailing dot as in "name."
        // gives "", and ".bashrc" gives "bashrc".
        if (dot > -1 && dot < filename.length() - 1) {
            return filename.substring(dot + 1);
        }
        return "";
    }

    /**
     * 文件名是否带扩展名
     */
    public static boolean hasExtentsion(String filename) {
        return !TextUtils.isEmpty(getExtensionName(filename));
    }

    /**
     * 文件大小的显示：B、KB、MB、GB，保留一位小数
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Stops at GB: 1536 gives 1.5 KB, while 5 TB stays as 5120.0 GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
