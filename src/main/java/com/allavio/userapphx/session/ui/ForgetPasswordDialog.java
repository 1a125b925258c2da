/*
 * Reuses the common toast dialog with an empty message and relabels its two buttons in onCreate.
 * The listener setter wraps the base dialog's ok callback, so the caller gets one boolean per
 * click.
 */
package com.allavio.userapphx.session.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.allavio.userapphx.R;
import com.allavio.userapphx.common.dialog.CommonToastDialog;

/**
 * 支付密码错误时的提示：“重试”回调 onOk(true)，“忘记密码”回调 onOk(false)
 */
public class ForgetPasswordDialog extends CommonToastDialog {

    public ForgetPasswordDialog(Context context) {
        super(context, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOkText("重试");
        setCancelText("忘记密码");
    }

    /**
     * 标题（服务器返回的错误信息），在 show() 之后设置
     */
    public void setDialog_title(String title) {
        // Before the dialog has been shown its content view does not exist yet, so the lookup can
        // return null; the check makes such an early call do nothing instead of throwing.
        TextView titleView = findViewById(R.id.dialog_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setOnButtonClickListener(final OnButtonClickListener listener) {
        // Installs a new ok callback on the base dialog that hands isOk through unchanged,
        // autoboxed into the Boolean parameter.
        setOnOkclickListener(new onOkclickListener() {
            @Override
            public void onClick(boolean isOk) {
                listener.onOk(isOk);
            }
        });
    }

    public interface OnButtonClickListener {
        void onOk(Boolean forget);
    }
}
