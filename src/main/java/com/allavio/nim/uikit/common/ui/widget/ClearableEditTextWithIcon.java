/*
 * Keeps the compound drawables in step with the text and focus. Every text change, focus change or
 * icon change rebuilds them. The optional left icon goes on the left, and the clear drawable goes
 * on the right only while the field is focused and not empty. A touch released over that right
 * drawable empties the text, and the same rebuild then hides the drawable again.
 */
package com.allavio.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.allavio.nim.uikit.R;

/**
 * 左边带图标的输入框，有内容且获得焦点时右边显示清除按钮
 */
public class ClearableEditTextWithIcon extends AppCompatEditText {

    /**
     * Stays null until setIconResource is called.
     */
    private Drawable icon;
    /**
     * Loaded lazily in updateDrawables. It has no field initializer because one would run after
     * the superclass constructor and wipe a value already loaded there.
     */
    private Drawable clear;

    public ClearableEditTextWithIcon(Context context) {
        super(context);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconResource(int resId) {
        icon = ContextCompat.getDrawable(getContext(), resId);
        updateDrawables();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateDrawables();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDrawables();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the compound drawables is the right-hand one.
        Drawable right = getCompoundDrawables()[2];
        // Example: a width of 600, right padding of 20 and a 48 px drawable make any release at x
        // 532 or more clear the text. Only ACTION_UP is checked, so the press itself still reaches
        // the superclass.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            setText("");
            // Returning true consumes the release, so the superclass does not also act on it.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateDrawables() {
        // 父类构造时也会回调 onTextChanged，此时 getContext() 已可用
        if (clear == null) {
            clear = ContextCompat.getDrawable(getContext(), R.drawable.nim_clear_edit);
        }
        // 没设过图标时保留布局里给的左图标
        Drawable[] d = getCompoundDrawables();
        // The clear button shows only on the focused field, and only when there is text to clear.
        boolean showClear = hasFocus() && length() > 0;
        // The top and bottom drawables pass through unchanged.
        setCompoundDrawablesWithIntrinsicBounds(icon != null ? icon : d[0], d[1], showClear ? clear : null, d[3]);
    }
}
