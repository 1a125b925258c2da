/*
 * getItemOffsets and onDraw must agree. The first reserves a gap under each item, and the second
 * fills exactly that gap, from the child's bottom to bottom plus height. The gap spans the list's
 * width inside its left and right padding.
 */
package com.allavio.userapphx.main.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：每条下面 height 像素的灰线；hasHead 时头部（位置 0）下面不画
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final boolean hasHead;
    private final Paint paint = new Paint();

    public DivItemDecoration(int height, boolean hasHead) {
        this.height = height;
        this.hasHead = hasHead;
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasHead && parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        // Only the bottom is set. RecyclerView resets outRect to zero before each call, so the
        // other sides add no space.
        outRect.bottom = height;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Uses the adapter position, not the loop index, because after scrolling the first
            // visible child is usually not item 0.
            if (hasHead && parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
