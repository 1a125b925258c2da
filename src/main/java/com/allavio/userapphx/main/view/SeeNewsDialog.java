/*
 * Shows one action button and a cancel button. The action closes the dialog and then calls the
 * listener if one is set. Cancel and a touch outside the dialog only close it.
 */
package com.allavio.userapphx.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.allavio.userapphx.R;

/**
 * 个人相册右上角的菜单：查看朋友圈消息
 */
public class SeeNewsDialog extends Dialog {

    public interface OnOkClickListener {
        void onItemClick();
    }

    private OnOkClickListener okClickListener;

    public SeeNewsDialog(Context context) {
        super(context, R.style.dialog_default_style);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_see_news);
        // The listener is read at click time, so setOkClickListener can be called after the dialog
        // is shown.
        findViewById(R.id.btn_see_news).setOnClickListener(v -> {
            dismiss();
            if (okClickListener != null) {
                okClickListener.onItemClick();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOkClickListener(OnOkClickListener listener) {
        okClickListener = listener;
    }
}
