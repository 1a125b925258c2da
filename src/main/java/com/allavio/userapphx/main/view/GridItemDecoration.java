/*
 * Adds space only between cells. Every cell outside the first column gets a left gap, and every
 * cell outside the first row gets a top gap. Both are worked out from the adapter position,
 * assuming each item fills one cell.
 */
package com.allavio.userapphx.main.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 表格间距：spanCount 列，格子之间 spacing 像素
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3: position 4 is in column 1 of row 1, so it gets both gaps.
        // Position 3 starts a row, so it gets only the top gap.
        if (position % spanCount != 0) {
            outRect.left = spacing;
        }
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
