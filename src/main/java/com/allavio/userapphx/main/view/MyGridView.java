/*
 * TeamInfoGridView subclass that only forwards its two constructors, one for use in code and one
 * for inflation with attributes. All behaviour comes from the parent.
 */
package com.allavio.userapphx.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.allavio.nim.uikit.business.team.ui.TeamInfoGridView;

/**
 * 不滚动的 GridView（展开全部内容），可放在 ScrollView 里
 */
public class MyGridView extends TeamInfoGridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
