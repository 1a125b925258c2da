/*
 * Builds a cancelable loading Dialog from the progressdialog layout and progress_dialog style and
 * shows a message in its TextView. Both getInstance overloads go through one private builder.
 */
package com.allavio.userapphx.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.allavio.userapphx.R;

// 加载中提示框
public class LoadingDialogUtil {

    public static Dialog getInstance(Context context, String msg) {
        return createLoadingDialog(context, msg);
    }

    public static Dialog getInstance(Context context) {
        // Falls back to the info_loading string resource when no message is given.
        return createLoadingDialog(context, context.getString(R.string.info_loading));
    }

    private static Dialog createLoadingDialog(Context context, String msg) {
        Dialog loadingDialog = new Dialog(context, R.style.progress_dialog);
        loadingDialog.setContentView(R.layout.progressdialog);
        loadingDialog.setCancelable(true);// 按返回键可取消显示，点击其它区域不取消
        loadingDialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // 设置提示信息内容
        TextView infoMsgTextView = (TextView) loadingDialog.findViewById(R.id.id_tv_loadingmsg);
        infoMsgTextView.setText(msg);

        return loadingDialog;
    }

}
