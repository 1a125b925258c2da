/*
 * Keeps one shared ProgressDialog in a static field. Each show first dismisses the one before, so
 * at most one is tracked at a time, and dismissProgressDialog clears the field.
 */
package com.allavio.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 全局唯一的进度框：再次 show 时先关掉上一个
 */
public class DialogMaker {

    /**
     * Shared by all callers; null when no dialog is tracked.
     */
    private static ProgressDialog progressDialog;

    public static ProgressDialog showProgressDialog(Context context, String message) {
        // Shorthand for a cancelable dialog with no title and no cancel listener.
        return showProgressDialog(context, null, message, true, null);
    }

    public static ProgressDialog showProgressDialog(Context context, String message, boolean cancelable) {
        return showProgressDialog(context, null, message, cancelable, null);
    }

    /**
     * title、message 可为 null
     */
    public static ProgressDialog showProgressDialog(Context context, String title, String message, boolean cancelable,
                                                    DialogInterface.OnCancelListener listener) {
        // Closes any dialog still tracked before replacing the reference, so an older dialog is
        // not left on screen untracked.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setOnCancelListener(listener);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached; the field is still reset below.
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // 所在的 Activity 已经关闭
        }
        progressDialog = null;
    }
}
