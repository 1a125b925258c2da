/*
 * Runs a 60-second countdown on a verification-code TextView. Each second it disables the view,
 * greys it and shows the seconds left; when the countdown finishes it restores the prompt text,
 * re-enables the view and sets the blue background.
 */
package com.allavio.userapphx.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.allavio.userapphx.R;

/**
 * 页面计时器
 *
 */

public class TimeDownUtil {

    /**
     * 获取验证码倒计时--60秒
     */
    public static void getTimeMin(final TextView codeTv) {
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeTv.setEnabled(false);
                codeTv.setBackgroundResource(R.drawable.gray_btn);
                // Integer division truncates, so 59500 ms left shows 59.
                String time = millisUntilFinished / 1000 + "秒之后重新获取";
                codeTv.setText(time);
            }

            @Override
            public void onFinish() {
                codeTv.setText("获取验证码");
                codeTv.setEnabled(true);
                codeTv.setBackgroundResource(R.drawable.blue_btn);
            }
        }.start();
    }
}
