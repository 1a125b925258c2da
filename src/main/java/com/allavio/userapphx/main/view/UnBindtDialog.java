/*
 * Shows an unbind confirmation from the dialog_unbind layout in the default dialog style. Both
 * buttons close it, and only the OK button then notifies the listener given to setOkClickListener.
 * The listener is read at click time, so it can be set before or after the dialog is shown.
 */
package com.allavio.userapphx.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.allavio.userapphx.R;

/**
 * 解除确认框：点“确定”回调 onItemClick，点“取消”只关闭
 */
public class UnBindtDialog extends Dialog {

    private OnOkClickListener okClickListener;

    public UnBindtDialog(Context context) {
        super(context, R.style.dialog_default_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unbind);
        findViewById(R.id.dialog_normal_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a listener that opens
                // another dialog or screen does so after this one is gone.
                dismiss();
                if (okClickListener != null) {
                    okClickListener.onItemClick();
                }
            }
        });
        findViewById(R.id.dialog_normal_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOkClickListener(OnOkClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    public interface OnOkClickListener {
        void onItemClick();
    }
}
