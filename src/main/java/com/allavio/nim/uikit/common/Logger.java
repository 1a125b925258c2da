package com.allavio.nim.uikit.common;

import android.util.Log;

/**
 * 调试日志，tag 为调用者的类名
 */
public class Logger {

    public static void d(Object msg) {
        Log.d(tag(), String.valueOf(msg));
    }

    /**
     * 传入异常时连同堆栈一起打印
     */
    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(tag(), String.valueOf(((Throwable) msg).getMessage()), (Throwable) msg);
        } else {
            Log.e(tag(), String.valueOf(msg));
        }
    }

    private static String tag() {
        // [0] tag(), [1] d()/e(), [2] 调用者
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 3) {
            return "Logger";
        }
        String name = trace[2].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
