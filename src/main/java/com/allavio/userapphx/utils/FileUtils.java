/*
 * Copies a file by streaming its bytes in 8 KB chunks, reporting failure as false rather than
 * throwing.
 */
package com.allavio.userapphx.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 复制文件（目标已存在时覆盖），成功返回 true
     */
    public static boolean fileCopy(String from, String to) {
        // If the source cannot be opened, the exception comes before the output is created, so the
        // target is left untouched.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
