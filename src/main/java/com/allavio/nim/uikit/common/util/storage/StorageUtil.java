package com.allavio.nim.uikit.common.util.storage;

import android.os.Environment;

import java.io.File;

/**
 * 存储路径
 */
public class StorageUtil {

    /**
     * 系统相册目录（以 / 结尾），不存在时新建
     */
    public static String getSystemImagePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
