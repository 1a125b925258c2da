/*
 * Maps a file name to one of three drawable icons by its extension: image, document or unknown.
 */
package com.allavio.userapphx.file;

import com.allavio.nim.uikit.common.util.file.FileUtil;
import com.allavio.userapphx.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按扩展名取文件图标
 */
public class FileIcons {

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    private static final List<String> DOCUMENTS = Arrays.asList("txt", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf");

    /**
     * 消息里显示的小图标
     */
    public static int smallIcon(String fileName) {
        // Lowercasing with Locale.US makes matching ignore case on any device language; for
        // example "Report.PDF" gives "pdf", which falls in DOCUMENTS and returns the document
        // icon.
        String ext = FileUtil.getExtensionName(fileName).toLowerCase(Locale.US);
        if (IMAGES.contains(ext)) {
            return R.drawable.file_ic_image;
        } else if (DOCUMENTS.contains(ext)) {
            return R.drawable.file_ic_document;
        }
        return R.drawable.file_ic_unknown;
    }
}
