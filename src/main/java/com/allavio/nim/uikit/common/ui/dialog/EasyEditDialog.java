/*
 * A custom dialog with a title, one text field and two buttons. The caller sets button text and
 * click listeners, then reads the trimmed input. Button clicks never close the dialog here, so a
 * listener can check the input and keep the dialog open.
 */
package com.allavio.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.allavio.nim.uikit.R;

/**
 * 带一个输入框的对话框（好友验证附言等）；按钮的关闭由调用方在监听里自己做
 */
public class EasyEditDialog extends Dialog {

    private TextView titleView;
    private EditText editText;
    private Button positiveBtn;
    private Button negativeBtn;

    public EasyEditDialog(Context context) {
        super(context);
        setContentView(R.layout.nim_easy_edit_dialog);
        titleView = findViewById(R.id.easy_dialog_title_text_view);
        editText = findViewById(R.id.easy_alert_dialog_edit_text);
        positiveBtn = findViewById(R.id.easy_dialog_positive_btn);
        negativeBtn = findViewById(R.id.easy_dialog_negative_btn);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setEditTextMaxLength(int maxLength) {
        // Replaces any filters already on the field with a single length filter; text longer than
        // maxLength is cut when typed or pasted.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void addPositiveButtonListener(int resId, View.OnClickListener listener) {
        positiveBtn.setText(resId);
        // Only the caller's listener runs, so it must call dismiss() itself to close the dialog.
        positiveBtn.setOnClickListener(listener);
    }

    public void addNegativeButtonListener(int resId, View.OnClickListener listener) {
        negativeBtn.setText(resId);
        negativeBtn.setOnClickListener(listener);
    }

    /**
     * 输入的文字（去掉首尾空白）
     */
    public String getEditMessage() {
        // Spaces at either end are removed: "  hi " gives "hi", and all-whitespace input gives "".
        return editText.getText().toString().trim();
    }
}
