/*
 * Base for TAdapter rows. TAdapter creates it with no arguments and sets context and adapter.
 * getView then inflates the layout and calls findViews, and refresh binds each row's data.
 * findView only works after getView has set view.
 */
package com.allavio.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * TAdapter 的条目：子类给出布局，找控件，按数据刷新。由 TAdapter 用无参构造创建
 */
public abstract class TViewHolder {

    protected Context context;

    protected TAdapter adapter;

    protected View view;

    protected int position;

    protected abstract int getLayoutRes();

    protected abstract void findViews();

    protected abstract void refresh(Object item);

    View getView(LayoutInflater inflater) {
        // Inflating with a null parent drops the root layout's params, and findViews runs only
        // after view is set.
        view = inflater.inflate(getLayoutRes(), null);
        findViews();
        return view;
    }

    /**
     * The cast is unchecked, so the wrong view type fails at the caller.
     */
    protected <T extends View> T findView(int id) {
        return (T) view.findViewById(id);
    }

    protected TAdapter getAdapter() {
        return adapter;
    }
}
