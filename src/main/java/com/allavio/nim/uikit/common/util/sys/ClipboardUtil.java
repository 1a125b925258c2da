/*
 * Copies plain text to the system clipboard.
 */
package com.allavio.nim.uikit.common.util.sys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipboardUtil {

    /**
     * 复制文本到剪贴板
     */
    public static void clipboardCopyText(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Does nothing when the clipboard service is unavailable.
        if (cm != null) {
            // The clip label is null, and the new clip replaces whatever the clipboard held.
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
