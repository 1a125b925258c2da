package com.allavio.nim.uikit.common.util.storage;

import com.allavio.nim.uikit.common.util.file.FileUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 存储相关
 */
public class StorageUtil {

    /**
     * 可上传的视频格式
     */
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mov");

    /**
     * 视频文件能否上传：文件存在且是支持的格式（true 才上传）
     */
    public static boolean isInvalidVideoFile(String path) {
        return path != null && new File(path).isFile()
                && VIDEO_EXTENSIONS.contains(FileUtil.getExtensionName(path).toLowerCase());
    }
}
