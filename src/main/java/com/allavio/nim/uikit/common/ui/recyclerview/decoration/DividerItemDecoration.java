/*
 * Adds a 1-pixel gap to each RecyclerView item and fills it with light grey. The gap is below the
 * item when orientation is 1 (vertical, as in RecyclerView.VERTICAL) and to its right otherwise.
 */
package com.allavio.nim.uikit.common.ui.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 1 像素列表分割线：orientation 为 1（竖直列表）时画在每项下方，否则画在右侧
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int VERTICAL = 1;

    private final int orientation;
    private final int size = 1;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // Opaque light grey (alpha FF).
        paint.setColor(0xFFE0E0E0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            // Reserves size pixels under the item; onDraw paints into exactly that space.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so only the visible rows get a divider.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL) {
                // For example, a child with bottom 200 gets a strip from y=200 to 201 across its
                // full width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
