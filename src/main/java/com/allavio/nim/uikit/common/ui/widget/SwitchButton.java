/*
 * Draws a pill-shaped on/off switch whose single boolean drives both drawing and callbacks. A
 * click flips the state, redraws and then tells the one registered listener the new state.
 * setCheck changes the state and redraws without calling the listener, so code can sync the switch
 * without triggering its own handler.
 */
package com.allavio.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 设置页的开关：点击切换并通知监听；setCheck 只改状态，不通知
 */
public class SwitchButton extends View {

    public interface OnChangedListener {
        void OnChanged(View v, boolean checkState);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean choose;
    private OnChangedListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The view registers its own click listener, so a later outside call to setOnClickListener
        // replaces the toggle behaviour.
        setOnClickListener(v -> {
            choose = !choose;
            invalidate();
            // The listener sees the state after the flip.
            if (listener != null) {
                listener.OnChanged(this, choose);
            }
        });
    }

    public void setCheck(boolean check) {
        choose = check;
        invalidate();
    }

    public boolean isChoose() {
        return choose;
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops notifications.
     */
    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The default size is 48 x 28 dp. resolveSize keeps it only when the parent leaves the
        // size open; an exact or smaller limit wins.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // A corner radius of half the height gives round ends. At 28 dp and density 3 the height
        // is 84 px, r is 42, and the knob radius of 39 leaves a 3 px rim.
        float r = h / 2;
        paint.setColor(choose ? Color.rgb(0x4C, 0xAF, 0x50) : Color.rgb(0xBD, 0xBD, 0xBD));
        rect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob centre sits r from the right edge when on and r from the left edge when off.
        canvas.drawCircle(choose ? getWidth() - r : r, r, r - 3, paint);
    }
}
