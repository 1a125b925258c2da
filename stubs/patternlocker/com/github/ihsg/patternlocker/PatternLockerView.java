/* Stand-in for PatternLocker 2.x's PatternLockerView (PatternLocker is not served): a 3x3 grid of cells
 * numbered 0..8 row by row; a drag hits cells (a skipped middle cell is hit too), lifting the finger
 * completes the pattern, and it clears itself 1 s later. */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {

    private final List<Integer> hit = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(6);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    private final Runnable clean = new Runnable() {
        @Override
        public void run() {
            hit.clear();
            invalidate();
            if (listener != null) listener.onClear(PatternLockerView.this);
        }
    };

    private float cx(int i) {
        return getWidth() * (i % 3 * 2 + 1) / 6f;
    }

    private float cy(int i) {
        return getHeight() * (i / 3 * 2 + 1) / 6f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clean);
                hit.clear();
                if (listener != null) listener.onStart(this);
                touch(e.getX(), e.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touch(e.getX(), e.getY());
                return true;
            case MotionEvent.ACTION_UP:
                touch(e.getX(), e.getY());
                if (listener != null) listener.onComplete(this, new ArrayList<>(hit));
                postDelayed(clean, 1000);
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    private void touch(float x, float y) {
        float r = Math.min(getWidth(), getHeight()) / 8f;
        for (int i = 0; i < 9; i++) {
            if (hit.contains(i) || Math.hypot(x - cx(i), y - cy(i)) > r) continue;
            if (!hit.isEmpty()) {
                int last = hit.get(hit.size() - 1);
                int mid = (last + i) / 2;
                boolean between = (last + i) % 2 == 0 && last / 3 + i / 3 == mid / 3 * 2 && last % 3 + i % 3 == mid % 3 * 2;
                if (between && !hit.contains(mid)) hit.add(mid);
            }
            hit.add(i);
            invalidate();
            if (listener != null) listener.onChange(this, new ArrayList<>(hit));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 12f;
        paint.setColor(Color.parseColor("#1E88E5"));
        for (int k = 1; k < hit.size(); k++) {
            canvas.drawLine(cx(hit.get(k - 1)), cy(hit.get(k - 1)), cx(hit.get(k)), cy(hit.get(k)), paint);
        }
        for (int i = 0; i < 9; i++) {
            paint.setColor(hit.contains(i) ? Color.parseColor("#1E88E5") : Color.parseColor("#BDBDBD"));
            canvas.drawCircle(cx(i), cy(i), r, paint);
        }
    }
}
