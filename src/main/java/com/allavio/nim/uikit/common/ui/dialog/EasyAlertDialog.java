/*
 * An AlertDialog subclass with no added behaviour, used as the return type of
 * EasyAlertDialogHelper's ok/cancel dialogs.
 */
package com.allavio.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 带确定、取消两个按钮的提示框，由 EasyAlertDialogHelper 创建
 */
public class EasyAlertDialog extends AlertDialog {

    public EasyAlertDialog(Context context) {
        super(context);
    }
}
