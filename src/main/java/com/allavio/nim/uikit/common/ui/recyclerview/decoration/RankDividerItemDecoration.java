/*
 * Adds nothing of its own: it passes the context and orientation straight to DividerItemDecoration
 * and draws the same dividers.
 */
package com.allavio.nim.uikit.common.ui.recyclerview.decoration;

import android.content.Context;

/**
 * 红包排行榜的分割线，与 DividerItemDecoration 相同
 */
public class RankDividerItemDecoration extends DividerItemDecoration {

    public RankDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
