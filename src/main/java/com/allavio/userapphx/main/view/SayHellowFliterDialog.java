/*
 * Shows four option buttons and a cancel button. onCreate binds each option by its position in the
 * ids array, so the result string is that index written as text. Tapping an option closes the
 * dialog and then passes the result to the listener. Cancel only closes the dialog.
 */
package com.allavio.userapphx.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.allavio.userapphx.R;

/**
 * 附近的人筛选框：选一项后关闭并回调结果
 * "0" 全部，"1" 只看男生，"2" 只看女生（与性别的取值相同），"3" 清除位置信息
 */
public class SayHellowFliterDialog extends Dialog {

    private OnOkClickListener okClickListener;

    public SayHellowFliterDialog(Context context) {
        super(context, R.style.dialog_default_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_say_hello_fliter);
        // Order matters here: the array index becomes the result code, so reordering these ids
        // changes what each button reports.
        int[] ids = {R.id.fliter_all, R.id.fliter_male, R.id.fliter_female, R.id.fliter_clear_location};
        for (int i = 0; i < ids.length; i++) {
            // Example: fliter_female is at index 2, so it reports "2".
            final String result = String.valueOf(i);
            findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss runs before the listener, so the dialog is already closing when the
                    // result arrives.
                    dismiss();
                    if (okClickListener != null) {
                        okClickListener.onItemClick(result);
                    }
                }
            });
        }
        findViewById(R.id.dialog_normal_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports nothing to the listener.
                dismiss();
            }
        });
    }

    public void setOkClickListener(OnOkClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    public interface OnOkClickListener {
        void onItemClick(String result);
    }
}
