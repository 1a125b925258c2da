/*
 * A single wheel column drawn as text rows. It measures itself as visibleItemCount rows of 40dp
 * each and draws the selected item on the centre row, with its neighbours above and below. Taps
 * and drags both end in select, which clamps to the list, redraws, and calls the listener only
 * when the selection actually changes. setItems moves the selection without calling the listener.
 */
package com.allavio.userapphx.select_time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 一列滚轮：显示 visibleItemCount 行，选中项画在第 centerPosition 行；
 * 上下拖动按行数换选中项，点别的行就选那一行
 */
public class PickerView extends View {

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }

    private List<String> mItems = new ArrayList<>();
    private int mSelected;
    private int mVisibleItemCount = 5;
    /** -1 表示正中一行 */
    private int mCenterPosition = -1;
    private final int mItemHeight;
    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;
    private OnSelectedListener mListener;

    public PickerView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (40 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextSize(16 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items, int selected) {
        mItems = items;
        // Clamps into [0, size-1]. With an empty list, min gives -1 and max lifts it to 0; there
        // is no item, and onDraw then skips every row.
        mSelected = Math.max(0, Math.min(selected, items.size() - 1));
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public void setVisibleItemCount(int count) {
        mVisibleItemCount = count;
        requestLayout();
    }

    public void setCenterPosition(int position) {
        mCenterPosition = position;
        invalidate();
    }

    /** 选中项所在的行（超出可见行数时取最后一行） */
    private int centerRow() {
        // With the default 5 rows and no centre set, 5/2 = 2, the middle row; a centre of 7 with 5
        // rows is cut to 4, the bottom row.
        return mCenterPosition < 0 ? mVisibleItemCount / 2 : Math.min(mCenterPosition, mVisibleItemCount - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mVisibleItemCount * mItemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int row = 0; row < mVisibleItemCount; row++) {
            // Row r shows item mSelected + r − centre. With item 3 selected and centre 2, rows 0
            // to 4 show items 1 to 5; rows before the first item or past the last stay blank.
            int index = mSelected + row - centerRow();
            if (index < 0 || index >= mItems.size()) {
                continue;
            }
            mPaint.setColor(row == centerRow() ? 0xFF333333 : 0xFFBBBBBB);
            // ascent is negative, so (height − ascent − descent)/2 puts the text's vertical middle
            // at the row's middle.
            float baseline = row * mItemHeight + (mItemHeight - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(mItems.get(index), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Only DOWN and UP are handled. The wheel doesn't follow the finger during a move; the
            // whole gesture is judged on release, with anything under the touch slop counted as a
            // tap.
            float dy = event.getY() - mDownY;
            if (Math.abs(dy) < mTouchSlop) {
                // The tapped row is y / item height; the selection moves by that row's distance
                // from the centre, so a tap on row 4 with centre 2 moves two items forward.
                select(mSelected + (int) (event.getY() / mItemHeight) - centerRow());
            } else {
                // Dragging down gives a positive dy and moves to earlier items, rounded to whole
                // rows; a drag of 2.6 rows goes back 3.
                select(mSelected - Math.round(dy / mItemHeight));
            }
        }
        // Returning true for every event keeps the DOWN consumed, which is what makes the matching
        // UP reach this view.
        return true;
    }

    private void select(int position) {
        // Taps above the first item or drags past either end clamp to the first or last item
        // instead of leaving the list.
        position = Math.max(0, Math.min(position, mItems.size() - 1));
        if (position == mSelected) {
            return;
        }
        mSelected = position;
        invalidate();
        if (mListener != null) {
            mListener.onSelected(this, position);
        }
    }
}
