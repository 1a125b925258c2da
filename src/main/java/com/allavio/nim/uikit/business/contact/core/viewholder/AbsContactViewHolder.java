/*
 * Base for contact list row holders. create must run first: it stores the context and builds the
 * row through the subclass's inflate, and getView returns null until then. refresh then binds an
 * item to that row each time it is shown.
 */
package com.allavio.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.allavio.nim.uikit.business.contact.core.item.AbsContactItem;
import com.allavio.nim.uikit.business.contact.core.model.ContactDataAdapter;

/**
 * 通讯录联系人ViewHolder基类
 */

public abstract class AbsContactViewHolder<T extends AbsContactItem> {

    /**
     * Context
     */
    protected Context context;

    /**
     * 布局view
     */
    protected View view;

    public final View getView() {
        return view;
    }

    public void create(Context context) {
        this.context = context;
        view = inflate(LayoutInflater.from(context));
    }

    /**
     * item文件布局
     */
    public abstract View inflate(LayoutInflater inflater);

    /**
     * 内容加载
     */
    public abstract void refresh(ContactDataAdapter adapter, int position, T item);
}
