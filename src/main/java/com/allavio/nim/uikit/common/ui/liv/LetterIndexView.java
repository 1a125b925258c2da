/*
 * Draws a vertical column of letters, each in an equal slice of the view's height. While a finger
 * is down it reports the letter under it to a listener, and it reports a cancel when the finger
 * lifts.
 */
package com.allavio.nim.uikit.common.ui.liv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 列表右侧的字母索引条：字母从上到下均分高度，按住或滑过时报告所在的字母
 */
public class LetterIndexView extends View {

    /**
     * 按到字母 / 松开
     */
    interface OnTouchingLetterChangedListener {
        /**
         * Called on every down and move event, so the same letter can be reported many times in a
         * row.
         */
        void onHit(String letter);

        void onCancel();
    }

    /**
     * Starts empty, so nothing is drawn or reported until setLetters is called.
     */
    private String[] letters = new String[0];

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnTouchingLetterChangedListener listener;

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 is multiplied by scaledDensity, so the text follows the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setNormalColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        // Each letter's baseline is a quarter slice above the bottom of its slice: with a height
        // of 260 and 26 letters, slices are 10 px and the first baseline is at 7.5.
        float itemHeight = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(letters[i], getWidth() / 2f, itemHeight * (i + 1) - itemHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, letters or a measured height, touches go to the default View
        // handling, which avoids a division by zero below.
        if (listener == null || letters.length == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lift and cancel both report onCancel, so the caller hides its letter overlay.
            listener.onCancel();
        } else {
            // Maps y to a slice: y=55 in a view 260 tall with 26 letters gives 55/260×26 = 5.5, so
            // index 5. The clamp keeps a finger dragged above or below the view on the first or
            // last letter.
            int index = (int) (event.getY() / getHeight() * letters.length);
            listener.onHit(letters[Math.max(0, Math.min(letters.length - 1, index))]);
        }
        // Returning true keeps move and up events coming to this view.
        return true;
    }
}
