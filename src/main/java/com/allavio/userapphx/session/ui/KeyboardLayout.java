/*
 * Remembers the tallest height the layout has had and, on each later size change, tells the
 * listener whether the current height is more than a quarter below that maximum, along with the
 * difference in pixels.
 */
package com.allavio.userapphx.session.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 根布局：软键盘弹出（布局高度变小）或收起时通知监听者
 */
public class KeyboardLayout extends FrameLayout {

    private KeyboardLayoutListener listener;
    private int fullHeight;

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // fullHeight only grows, so the largest height seen so far counts as the height without a
        // keyboard.
        fullHeight = Math.max(fullHeight, h);
        // 高度少了四分之一以上当作键盘弹出
        int keyboardHeight = fullHeight - h;
        // oldh is 0 on the first layout, so nothing is reported then. Example: fullHeight 2000 and
        // h 1200 give keyboardHeight 800, which is over 500, so the keyboard is reported as
        // active.
        if (listener != null && oldh != 0) {
            listener.onKeyboardStateChanged(keyboardHeight > fullHeight / 4, keyboardHeight);
        }
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
