/*
 * Extends the chainable holder with a generic view lookup and with accessors for the item's root
 * view and its context.
 */
package com.allavio.nim.uikit.common.ui.recyclerview.holder;

import android.content.Context;
import android.view.View;

/**
 * BaseMultiItemQuickAdapter 的 ViewHolder：按 id 取子 View
 */
public class BaseViewHolder extends SmartViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) itemView.findViewById(id);
    }

    public View getConvertView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
