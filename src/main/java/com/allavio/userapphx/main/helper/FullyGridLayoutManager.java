/*
 * GridLayoutManager subclass whose single constructor forwards span count, orientation and the
 * reverse flag unchanged. All measuring and layout come from the parent class.
 */
package com.allavio.userapphx.main.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在可滚动页面里的表格布局，高度随全部行
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
