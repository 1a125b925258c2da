/*
 * Checks whether a non-empty path names an existing regular file; directories and null give false.
 */
package com.allavio.nim.uikit.common.util.file;

import android.text.TextUtils;

import java.io.File;

/**
 * 消息附件的本地文件
 */
public class AttachmentStore {

    /**
     * 路径上是否已有文件
     */
    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
