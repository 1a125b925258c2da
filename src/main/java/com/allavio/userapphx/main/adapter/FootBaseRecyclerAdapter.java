/*
 * Keeps its own copy of the list passed to refresh so get can look up items by data index, and
 * wires the view given to setHeaderView so a tap reports position 0 to the OnFootClickListener.
 */
package com.allavio.userapphx.main.adapter;

import android.view.View;

import com.allavio.nim.uikit.common.adapter.BaseRecyclerAdapter;
import com.allavio.userapphx.main.listener.OnFootClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * BaseRecyclerAdapter 加一行可点击的附加行（setHeaderView 设入），点击回调 OnFootClickListener；
 * get(position) 取数据下标处的条目
 */
public abstract class FootBaseRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    private final List<T> data = new ArrayList<>();
    private OnFootClickListener footClickListener;

    public FootBaseRecyclerAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void setHeaderView(View headerView) {
        // The listener is read at tap time, so setFootClickListener may be called before or after
        // the view is set.
        headerView.setOnClickListener(v -> {
            if (footClickListener != null) {
                footClickListener.onItemClick(v, 0);
            }
        });
        super.setHeaderView(headerView);
    }

    public void setFootClickListener(OnFootClickListener footClickListener) {
        this.footClickListener = footClickListener;
    }

    @Override
    public void refresh(Collection<T> list) {
        data.clear();
        data.addAll(list);
        super.refresh(list);
    }

    public Object get(int position) {
        // Out-of-range indices, including negatives, return null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }
}
