/*
 * A dialog that shows a prompt built from a given string and reports the user's OK or cancel
 * choice, together with that string, to one optional listener, then closes. Touching outside also
 * closes it, without calling the listener. The title view is found only in onCreate, so
 * setTitleStr works only once the dialog has been created, for example after show(). Called
 * earlier, it throws a NullPointerException because dialogTitle is still null.
 */
package com.allavio.userapphx.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allavio.userapphx.R;

public class CommonCopyDialog extends Dialog {

    private Context context;
    private onOkclickListener onOkclickListener;
    private String mTitleStr;
    private TextView dialogTitle;

    public void setTitleStr(String mTitleStr) {
        this.mTitleStr = mTitleStr;
        // A fixed label is prefixed only to the shown text; mTitleStr keeps the raw value that the
        // listener receives.
        dialogTitle.setText("输入口令："+mTitleStr);
    }

    public CommonCopyDialog(Context context) {
        super(context, R.style.dialog_default_style);
        this.setCanceledOnTouchOutside(true);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common_copy);
        initEvent();
    }

    private void initEvent() {

        dialogTitle = findViewById(R.id.dialog_title);
        findViewById(R.id.dialog_normal_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOkclickListener != null) {
                    onOkclickListener.onClick(true, mTitleStr);
                }
                // Dismisses on either button whether or not a listener is set.
                dismiss();
            }
        });
        findViewById(R.id.dialog_normal_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOkclickListener != null) {
                    onOkclickListener.onClick(false, mTitleStr);
                }
                dismiss();
            }
        });
    }

    public void setOnOkclickListener(CommonCopyDialog.onOkclickListener onOkclickListener) {
        this.onOkclickListener = onOkclickListener;
    }

    public interface onOkclickListener {
        void onClick(boolean isOk, String mTitleStr);
    }

}
