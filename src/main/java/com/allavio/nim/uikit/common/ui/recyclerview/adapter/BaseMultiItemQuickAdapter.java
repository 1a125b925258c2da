/*
 * A RecyclerView adapter where each view type registers a layout and a RecyclerViewHolder class.
 * onCreateViewHolder inflates that layout into a plain BaseViewHolder. On bind, convert finds or
 * builds one RecyclerViewHolder for each view type and item key and passes it the row's holder,
 * the item and whether the list is scrolling. Subclasses must call addItemType for every type
 * getViewType can return before rows are created.
 */
package com.allavio.nim.uikit.common.ui.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allavio.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.allavio.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多种条目的 RecyclerView 适配器：每种条目（getViewType）一个布局和一个 RecyclerViewHolder 类，
 * 每条数据（getItemKey）一个 RecyclerViewHolder 实例
 */
public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected final RecyclerView recyclerView;

    protected List<T> mData;

    /**
     * View type → layout id, filled by addItemType.
     */
    private final Map<Integer, Integer> layouts = new HashMap<>();

    /**
     * View type → RecyclerViewHolder class to create for items of that type.
     */
    private final Map<Integer, Class<? extends RecyclerViewHolder>> holderClasses = new HashMap<>();

    /**
     * Keyed by "viewType/itemKey", so each item keeps one RecyclerViewHolder across binds, even
     * when it is bound into a different row view.
     */
    private final Map<String, RecyclerViewHolder> holders = new HashMap<>();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.mData = data;
    }

    protected void addItemType(int viewType, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(viewType, layoutResId);
        holderClasses.put(viewType, holderClass);
    }

    protected abstract int getViewType(T item);

    /**
     * 条目的唯一标识
     */
    protected abstract String getItemKey(T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setNewData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // Appends to the current list and refreshes every row.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(getItem(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // layouts.get returns null for a type that was never registered, and unboxing it then
        // throws, so every type needs an addItemType call first.
        return (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // isScrolling is true whenever the list is not idle (dragging or settling), so handlers
        // can skip heavy work during a fling.
        convert(holder, getItem(position), position, recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * 交给这条数据的 RecyclerViewHolder（第一次显示时按条目种类新建）
     */
    @SuppressWarnings("unchecked")
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        int viewType = holder.getItemViewType();
        // For example, type 2 and key "abc" give "2/abc". Including the type keeps items that
        // share a key but have different types apart.
        String key = viewType + "/" + getItemKey(item);
        RecyclerViewHolder h = holders.get(key);
        if (h == null) {
            try {
                // The first declared constructor is called with this adapter as its only argument,
                // so the holder class's constructor must take a single parameter that this adapter
                // can fill.
                Constructor<?> c = holderClasses.get(viewType).getDeclaredConstructors()[0];
                c.setAccessible(true);
                h = (RecyclerViewHolder) c.newInstance(this);
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown unchecked, so binding stops instead of showing
                // a blank row.
                throw new IllegalStateException(e);
            }
            holders.put(key, h);
        }
        h.convert(holder, item, position, isScrolling);
    }
}
