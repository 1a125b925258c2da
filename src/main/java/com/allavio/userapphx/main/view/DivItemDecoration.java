package com.allavio.userapphx.main.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目之间留 height 像素的间隔；hasHead 为 true 时第一项是列表头，它下面不留
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;

    private final boolean hasHead;

    public DivItemDecoration(int height, boolean hasHead) {
        this.height = height;
        this.hasHead = hasHead;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasHead && parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        outRect.bottom = height;
    }
}
