/*
 * Single callback that receives the clicked view and its adapter position.
 */
package com.allavio.userapphx.main.listener;

import android.view.View;

/**
 * FootBaseRecyclerAdapter 附加行（如“添加银行卡”）的点击
 */
public interface OnFootClickListener {
    void onItemClick(View view, int position);
}
