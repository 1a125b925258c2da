package com.allavio.userapphx.session.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 六位支付密码输入框：输满或每次变化时把长度和内容交给监听
 */
public class PasswordInputView extends AppCompatEditText {

    public interface onPasswordChangedListener {
        void setPasswordChanged(int length, String password);
    }

    private onPasswordChangedListener listener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.setPasswordChanged(s.length(), s.toString());
                }
            }
        });
    }

    public void setOnPasswordChangedListener(onPasswordChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 清空已输入的密码
     */
    public void clear() {
        setText("");
    }
}
