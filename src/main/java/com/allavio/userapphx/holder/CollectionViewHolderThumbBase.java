/*
 * Abstract subclass whose refresh adds nothing to the base; it only passes straight through to the
 * base implementation.
 */
package com.allavio.userapphx.holder;

import com.allavio.userapphx.main.adapter.CollectionAdapter;

/***
 * 缩略图ViewHolder基类
 */
public abstract class CollectionViewHolderThumbBase extends CollectionViewHolderBase {

    public CollectionViewHolderThumbBase(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void refresh() {
        super.refresh();
    }
}
