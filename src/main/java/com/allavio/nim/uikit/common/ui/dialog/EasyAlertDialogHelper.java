/*
 * Builds two kinds of AlertDialog: a one-button notice that is shown at once, and an ok/cancel
 * dialog that is returned unshown for the caller to show. In both, the ok and cancel buttons close
 * the dialog before the callback runs.
 */
package com.allavio.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.allavio.nim.uikit.R;

/**
 * 常用提示框
 */
public class EasyAlertDialogHelper {

    /**
     * 只有一个按钮的提示框，点按钮关闭后再回调 listener（可为 null）
     */
    public static void showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                           CharSequence okText, boolean cancelable, final View.OnClickListener listener) {
        // The null button listener only creates the button; its click handler is replaced below.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (DialogInterface.OnClickListener) null)
                .show();
        // getButton returns the button only after show(). Replacing its click listener bypasses
        // AlertDialog's automatic dismiss, so the handler dismisses the dialog itself and then
        // calls listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * 确定、取消两个按钮的提示框（按钮文字为“确定”“取消”），点按钮先关闭再回调
     */
    public static EasyAlertDialog createOkCancelDiolag(Context context, String title, String message,
                                                       boolean cancelable, OnDialogActionListener listener) {
        // Uses the app's R.string.ok and R.string.cancel texts as button labels.
        return createOkCancelDiolag(context, title, message, context.getString(R.string.ok),
                context.getString(R.string.cancel), cancelable, listener);
    }

    public static EasyAlertDialog createOkCancelDiolag(Context context, String title, String message, String okStr,
                                                       String cancelStr, boolean cancelable,
                                                       final OnDialogActionListener listener) {
        // The dialog is not shown here; the caller calls show().
        EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // AlertDialog's own buttons dismiss the dialog when clicked, so doOkAction and
        // doCancelAction run with it already closing.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okStr, (d, which) -> listener.doOkAction());
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelStr, (d, which) -> listener.doCancelAction());
        return dialog;
    }

    /**
     * Callbacks for the ok and cancel buttons of createOkCancelDiolag.
     */
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }
}
