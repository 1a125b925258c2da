/*
 * Thin wrappers over android.util.Log that log a null message as the text "null".
 */
package com.allavio.nim.uikit.common.util.log;

import android.util.Log;

/**
 * 带 tag 的日志
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
