/*
 * Computes the offsets for each item so that items in a grid or list get even gaps. The column is
 * the adapter position modulo the span count. Each side's inset is a fraction of the spacing,
 * chosen so that every column ends up the same width.
 */
package com.allavio.nim.uikit.common.ui.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格/列表条目之间的均匀间距；includeEdge 为 true 时四周也留间距
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int hSpacing;
    private final int vSpacing;
    private final boolean includeEdge;

    public SpacingDecoration(int hSpacing, int vSpacing, boolean includeEdge) {
        this.hSpacing = hSpacing;
        this.vSpacing = vSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout manager other than GridLayoutManager counts as one column, so a plain list
        // gets vertical gaps and, with includeEdge, equal left and right insets.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // Assumes every item takes exactly one span; items spanning several columns would shift
        // the columns computed for later positions.
        int column = position % spanCount;
        if (includeEdge) {
            // Example with 3 spans and hSpacing 30: left/right come out as 30/10, 20/20 and 10/30,
            // so each column loses 40 px and every inner gap is 30.
            outRect.left = hSpacing - column * hSpacing / spanCount;
            outRect.right = (column + 1) * hSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = vSpacing;
            }
            outRect.bottom = vSpacing;
        } else {
            // With the same 3 spans and 30: left/right come out as 0/20, 10/10 and 20/0, so each
            // column loses 20 px and the outer edges stay flush.
            outRect.left = column * hSpacing / spanCount;
            outRect.right = hSpacing - (column + 1) * hSpacing / spanCount;
            // Only rows after the first get a top gap, so the first row sits flush and no bottom
            // offset is needed.
            if (position >= spanCount) {
                outRect.top = vSpacing;
            }
        }
    }
}
