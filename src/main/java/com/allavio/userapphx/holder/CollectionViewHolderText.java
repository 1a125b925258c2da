/*
 * Shows a saved text message in a text view with its own background. Clicks and long presses keep
 * the base behaviour.
 */
package com.allavio.userapphx.holder;

import android.widget.TextView;

import com.allavio.userapphx.R;
import com.allavio.userapphx.main.adapter.CollectionAdapter;

/***
 * 我的收藏 文本消息
 */
public class CollectionViewHolderText extends CollectionViewHolderBase {

    private String content;
    private TextView contentText;

    public CollectionViewHolderText(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // The collection content is the message text itself.
        content = data.getCollection_content();
        contentText = (TextView) holder.getView(R.id.tv_collect_content);
        contentText.setText(content);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
    }

    @Override
    protected boolean onItemLongClick() {
        return super.onItemLongClick();
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_item_collection_text;
    }

    @Override
    protected int getItemBgRes() {
        return R.drawable.shap_bg_collection_g;
    }
}
