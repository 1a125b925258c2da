/*
 * A dialog that shows a message given at construction and reports OK (true) or cancel (false) to
 * an optional listener, dismissing itself after either button. An outside touch also dismisses it
 * without notifying the listener. Views are looked up in onCreate, so setOkText, setCancelText and
 * setCancelTextGone only take effect once the dialog has been created. Before that these setters
 * do nothing because their view fields are still null.
 */
package com.allavio.userapphx.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allavio.userapphx.R;

public class CommonToastDialog extends Dialog {

    private Context context;
    private onOkclickListener onOkclickListener;
    private String mTitleStr;
    private TextView dialogTitle;
    private TextView dialog_normal_ok;
    private TextView dialog_normal_cancel;
    private View v_line;

    public CommonToastDialog(Context context,String title) {
        super(context, R.style.dialog_default_style);
        this.setCanceledOnTouchOutside(true);
        this.context = context;
        this.mTitleStr = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common_toast);
        initEvent();
    }

    private void initEvent() {

        dialogTitle = findViewById(R.id.dialog_title);
        // The title is applied here rather than in the constructor because the text view exists
        // only after setContentView.
        dialogTitle.setText(mTitleStr);
        dialog_normal_ok = findViewById(R.id.dialog_normal_ok);
        dialog_normal_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOkclickListener != null) {
                    onOkclickListener.onClick(true);
                }
                dismiss();
            }
        });
        dialog_normal_cancel = findViewById(R.id.dialog_normal_cancel);
        dialog_normal_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOkclickListener != null) {
                    onOkclickListener.onClick(false);
                }
                dismiss();
            }
        });
        // Looked up so that setCancelTextGone can hide this divider together with the cancel
        // button.
        v_line = findViewById(R.id.v_line);
    }

    public void setOkText(String okText) {
        if (dialog_normal_ok != null) {
            dialog_normal_ok.setText(okText);
        }
    }

    public void setCancelText(String cancelText) {
        if (dialog_normal_cancel != null) {
            dialog_normal_cancel.setText(cancelText);
        }
    }

    /**
     * Only the cancel view is null-checked; v_line is assigned in the same initEvent call, so it
     * is non-null whenever this guard passes.
     */
    public void setCancelTextGone() {
        if (dialog_normal_cancel != null) {
            dialog_normal_cancel.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        }
    }

    public void setOnOkclickListener(CommonToastDialog.onOkclickListener onOkclickListener) {
        this.onOkclickListener = onOkclickListener;
    }

    public interface onOkclickListener {
        void onClick(boolean isOk);
    }

}
