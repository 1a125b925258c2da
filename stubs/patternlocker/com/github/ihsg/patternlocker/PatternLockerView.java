/* Stand-in for PatternLocker 2.x's PatternLockerView (PatternLocker is not served): a plain View
 * with a 3x3 grid of cells that the user draws across by touch. */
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

/**
 * 九宫格手势：按下开始、划过的格子依次记下（跳过的中间格自动补上）、抬起时回调 onComplete，
 * 1 秒后清除并回调 onClear。格子序号 0..8，按行从左到右。
 */
public class PatternLockerView extends View {

    /**
     * The delay is fixed at 1 s and clearing always happens here, whereas the library's
     * PatternLockerView takes this freeze time from its plFreezeDuration attribute and can turn
     * the automatic clearing off with plEnableAutoClean.
     */
    private static final long CLEAR_DELAY = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitList = new ArrayList<>();
    private OnPatternChangeListener listener;
    private float touchX, touchY;
    private boolean drawing;

    private final Runnable clear = new Runnable() {
        @Override
        public void run() {
            hitList.clear();
            invalidate();
            if (listener != null) {
                listener.onClear(PatternLockerView.this);
            }
        }
    };

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs and defStyleAttr only reach View in this stub, so a layout cannot restyle it; the
        // library's PatternLockerView reads its own attributes such as plColor, plHitColor and
        // plLineWidth from them, while this stub always draws with the fixed colours in onDraw and
        // this 6-pixel stroke.
        paint.setStrokeWidth(6);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 正方形
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (index % 3 + 0.5f) * cell();
    }

    private float centerY(int index) {
        return (index / 3 + 0.5f) * cell();
    }

    /** 落在某格中心附近（格宽的 1/3 以内）时返回该格序号，否则 -1 */
    private int hitIndex(float x, float y) {
        float r = cell() / 3;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i), dy = y - centerY(i);
            if (dx * dx + dy * dy <= r * r) {
                return i;
            }
        }
        return -1;
    }

    private void hit(float x, float y) {
        int index = hitIndex(x, y);
        if (index < 0 || hitList.contains(index)) {
            return;
        }
        if (!hitList.isEmpty()) {
            int last = hitList.get(hitList.size() - 1);
            int row = last / 3 + index / 3, col = last % 3 + index % 3;
            // 两格之间正好隔一格时，中间格也算划过
            if (row % 2 == 0 && col % 2 == 0) {
                int middle = row / 2 * 3 + col / 2;
                if (!hitList.contains(middle)) {
                    hitList.add(middle);
                }
            }
        }
        hitList.add(index);
        if (listener != null) {
            listener.onChange(this, new ArrayList<>(hitList));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clear);
                hitList.clear();
                drawing = true;
                if (listener != null) {
                    listener.onStart(this);
                }
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    hit(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    hit(touchX, touchY);
                    drawing = false;
                    if (listener != null) {
                        listener.onComplete(this, new ArrayList<>(hitList));
                    }
                    postDelayed(clear, CLEAR_DELAY);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                post(clear);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = cell() / 3;
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 9; i++) {
            paint.setColor(hitList.contains(i) ? Color.rgb(0x2E, 0x7D, 0xF6) : Color.rgb(0xBD, 0xBD, 0xBD));
            canvas.drawCircle(centerX(i), centerY(i), r, paint);
        }
        paint.setColor(Color.rgb(0x2E, 0x7D, 0xF6));
        for (int k = 1; k < hitList.size(); k++) {
            int a = hitList.get(k - 1), b = hitList.get(k);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), paint);
        }
        if (drawing && !hitList.isEmpty()) {
            int last = hitList.get(hitList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
    }
}
