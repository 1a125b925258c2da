/*
 * Resolves the public pictures directory, and checks whether a video path is an existing file with
 * an accepted extension.
 */
package com.allavio.nim.uikit.common.util.storage;

import android.os.Environment;

import com.allavio.nim.uikit.common.util.file.FileUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 存储路径和文件
 */
public class StorageUtil {

    /**
     * 可上传的视频格式
     */
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mov");

    /**
     * 系统相册目录（以 / 结尾），不存在时新建
     */
    public static String getSystemImagePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 视频文件能否上传：文件存在且是支持的格式（true 才上传）
     */
    public static boolean isInvalidVideoFile(String path) {
        // True only for an existing regular file whose lower-cased extension is in the list, so
        // "MP4" passes and a null path gives false.
        return path != null && new File(path).isFile()
                && VIDEO_EXTENSIONS.contains(FileUtil.getExtensionName(path).toLowerCase());
    }
}
