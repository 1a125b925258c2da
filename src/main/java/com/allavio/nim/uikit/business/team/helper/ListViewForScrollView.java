/*
 * A ListView that measures every row and takes their full height. This lets it sit inside a
 * ScrollView, which then does all the scrolling.
 */
package com.allavio.nim.uikit.business.team.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 放在 ScrollView 里的 ListView：量出全部行的高度，不在内部滚动
 */
public class ListViewForScrollView extends ListView {
    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is a very large bound that still fits in a MeasureSpec's size
        // bits. Used with AT_MOST, it lets the list measure all rows.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
