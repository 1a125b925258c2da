/*
 * Base for binders of one item type. Each instance keeps the adapter it was built with, and
 * subclasses fill a view holder from one data item in convert, which also receives the position
 * and a scrolling flag.
 */
package com.allavio.nim.uikit.common.ui.recyclerview.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseMultiItemQuickAdapter 里一种条目的显示；子类要有只带适配器参数的构造方法
 */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends RecyclerView.ViewHolder, K> {

    protected final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
