package com.allavio.nim.uikit.common;

import android.util.Log;

/**
 * 调试日志
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * 只打印调用处
     */
    public static void d() {
        d(new Throwable().getStackTrace()[1]);
    }

    /**
     * 传入异常时连同堆栈一起打印
     */
    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, String.valueOf(((Throwable) msg).getMessage()), (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
