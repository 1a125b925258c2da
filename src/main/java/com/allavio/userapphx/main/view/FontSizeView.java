/*
 * Draws a horizontal track with six evenly spaced ticks and a blue circle on the selected tick.
 * All geometry is derived from the current size. The circle's radius is a quarter of the height,
 * and the ticks span the width minus one radius at each end. Every touch event, whether down, move
 * or up, snaps to the tick with the closest x. If that tick differs from the current one, the view
 * redraws and reports the new index.
 */
package com.allavio.userapphx.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字体大小滑块：6 个档位（0 最小，1 标准），按下或拖动到最近的档位，档位变了就回调
 */
public class FontSizeView extends View {

    /**
     * 新建滑块时选中的档位，由页面在找到控件前设好
     */
    public static int defaultPosition = 1;

    private static final int COUNT = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position;
    private OnChangeCallbackListener listener;

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        position = defaultPosition;
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.listener = listener;
    }

    // 两端留出滑块半径
    private float radius() {
        // Example: a view 48 pixels high gives a radius of 12, so the end ticks sit 12 pixels in
        // from each edge and the circle fits within the width.
        return getHeight() / 4f;
    }

    private float tickX(int i) {
        float r = radius();
        // Example: width 512 and radius 12 give a spacing of (512 - 24) / 5 = 97.6, so tick 0 is
        // at x 12 and tick 5 is at x 500.
        return r + i * (getWidth() - 2 * r) / (COUNT - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Width takes whatever the parent offers. Height asks for 48dp, which resolveSize caps at
        // an AT_MOST limit or replaces with an EXACTLY size.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((int) (48 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);
        canvas.drawLine(tickX(0), cy, tickX(COUNT - 1), cy, paint);
        for (int i = 0; i < COUNT; i++) {
            // Each tick reaches half a radius above and below the track, so each tick is one
            // radius long.
            canvas.drawLine(tickX(i), cy - radius() / 2, tickX(i), cy + radius() / 2, paint);
        }
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(tickX(position), cy, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Starts at tick 0 and moves to a later tick only when it is strictly closer. Example:
        // with ticks at 12 and 109.6, a touch at 60.8 is equally far from both and keeps index 0.
        int nearest = 0;
        for (int i = 1; i < COUNT; i++) {
            if (Math.abs(event.getX() - tickX(i)) < Math.abs(event.getX() - tickX(nearest))) {
                nearest = i;
            }
        }
        // The listener fires only when the tick changes, so dragging inside one tick's zone
        // reports nothing.
        if (nearest != position) {
            position = nearest;
            invalidate();
            if (listener != null) {
                listener.onChangeListener(position);
            }
        }
        // Returning true for every event claims the gesture, so move events keep arriving after
        // the initial down.
        return true;
    }

    public interface OnChangeCallbackListener {
        /**
         * progress is the tick index, from 0 to 5.
         */
        void onChangeListener(int progress);
    }
}
