/*
 * RecyclerView adapter with one item layout and at most one header view. The header takes position
 * 0, so every data index is the adapter position minus headerCount. That offset is applied
 * consistently in the view type, the bind, the click and the item count.
 */
package com.allavio.nim.uikit.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.allavio.nim.uikit.common.ui.recyclerview.holder.SmartViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器：可加头部，refresh 替换数据，loadMore 追加数据，
 * 条目点击回调 AdapterView.OnItemClickListener（position 为数据下标）
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    /**
     * The header type is only returned while a header view is set.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;

    private final int layoutId;
    private final List<T> list = new ArrayList<>();
    private View headerView;
    private AdapterView.OnItemClickListener listener;

    public BaseRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    /**
     * This is 0 or 1 and is the offset between adapter positions and list indexes.
     */
    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Every header holder wraps the same view instance, and header clicks are not
            // forwarded to the listener.
            return new SmartViewHolder(headerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        SmartViewHolder holder = new SmartViewHolder(view);
        view.setOnClickListener(v -> {
            // The index is recomputed on each click, so it follows later inserts. For example,
            // with a header, position 3 maps to index 2. NO_POSITION, which is -1, gives a
            // negative value and the click is ignored.
            int position = holder.getAdapterPosition() - headerCount();
            if (listener != null && position >= 0) {
                // The parent argument is null because there is no AdapterView. The id comes from
                // getItemId, which is NO_ID unless it is overridden.
                listener.onItemClick(null, v, position, getItemId(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // Subclasses receive the data index, not the adapter position.
            int index = position - headerCount();
            onBindViewHolder(holder, list.get(index), index);
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + headerCount();
    }

    /**
     * The whole list is rebound, because adding or removing the header shifts every position.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The data is copied into the adapter's own list. A null collection makes addAll throw.
     */
    public void refresh(Collection<T> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items. Like refresh, it redraws the whole list.
     */
    public void loadMore(Collection<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void notifyListDataSetChanged() {
        notifyDataSetChanged();
    }
}
