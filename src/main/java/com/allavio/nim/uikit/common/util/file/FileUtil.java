package com.allavio.nim.uikit.common.util.file;

import android.text.TextUtils;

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
}
