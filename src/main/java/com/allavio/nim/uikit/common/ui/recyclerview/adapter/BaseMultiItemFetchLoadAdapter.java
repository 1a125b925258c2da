/*
 * A RecyclerView.Adapter base class that keeps a list of items and inserts single items at a
 * position with an insert notification. Subclasses supply the view types, view holders and
 * binding. The list is the caller's own list, so changes made here show up there too.
 */
package com.allavio.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 多种条目的 RecyclerView 适配器：条目种类由子类按数据决定，新数据加在指定位置
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    public Context mContext;

    protected List<T> mData;

    public BaseMultiItemFetchLoadAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * position must be between 0 and the current size; later items shift down by one, and only
     * that insertion is reported to the RecyclerView.
     */
    public void add(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * 换成新的数据
     */
    public void setNewData(List<T> data) {
        // The new list is kept by reference and a full refresh is posted.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
