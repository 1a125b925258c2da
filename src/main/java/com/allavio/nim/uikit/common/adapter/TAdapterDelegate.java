/*
 * Tells TAdapter the type count, which holder class to use at each position, and which rows are
 * enabled.
 */
package com.allavio.nim.uikit.common.adapter;

/**
 * 告诉 TAdapter 每个位置用哪种 TViewHolder
 */
public interface TAdapterDelegate {

    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
