/*
 * ListView adapter whose rows are TViewHolder subclasses chosen per position by a
 * TAdapterDelegate. getView creates a holder through its no-argument constructor, gives it the
 * context and this adapter, inflates its view and stores it in the view's tag. Later binds reuse
 * that holder and only update position and data.
 */
package com.allavio.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 通用适配器：每个位置的条目类型由 TAdapterDelegate 决定
 */
public class TAdapter<T> extends BaseAdapter {

    protected final Context context;

    private final List<T> items;

    private final TAdapterDelegate delegate;

    private final LayoutInflater inflater;

    // 条目类 -> 条目类型
    private final List<Class<?>> viewTypes = new ArrayList<>();

    public TAdapter(Context context, List<T> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null item list is shown as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The delegate's count must be at least the number of distinct holder classes it returns,
        // because ListView rejects type indexes at or above this value.
        return delegate.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> cls = delegate.viewHolderAtPosition(position);
        // A class gets its index the first time it is seen and keeps it, so indexes depend on the
        // order rows are met.
        if (!viewTypes.contains(cls)) {
            viewTypes.add(cls);
        }
        return viewTypes.indexOf(cls);
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TViewHolder holder;
        if (convertView == null) {
            try {
                // The holder class needs an accessible no-argument constructor. Any failure is
                // rethrown unchecked.
                holder = delegate.viewHolderAtPosition(position).newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // These are set before getView, so findViews and refresh can use them.
            holder.context = context;
            holder.adapter = this;
            convertView = holder.getView(inflater);
            convertView.setTag(holder);
        } else {
            // ListView only returns a recycled view of the same type, so the tag holds the right
            // holder class.
            holder = (TViewHolder) convertView.getTag();
        }
        // The position is updated on every bind, because holders are reused across rows.
        holder.position = position;
        holder.refresh(getItem(position));
        return convertView;
    }
}
