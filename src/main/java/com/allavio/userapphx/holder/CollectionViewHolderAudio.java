/*
 * Collection list row for a saved voice message, showing its duration beside the base row content.
 */
package com.allavio.userapphx.holder;

import com.allavio.userapphx.R;
import com.allavio.userapphx.main.adapter.CollectionAdapter;

/***
 * 我的收藏 语音
 */
public class CollectionViewHolderAudio extends CollectionViewHolderBase {

    public CollectionViewHolderAudio(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // 收藏的大小为语音时长（毫秒），显示秒数
        String duration = data.getCollection_local_size();
        // For example "12500" gives 12500 / 1000 = 12 by integer division and shows 12". Null or
        // any non-digit text shows blank, so parseLong is only reached with digits.
        holder.setText(R.id.message_item_audio_duration, duration != null && duration.matches("\\d+") ? Long.parseLong(duration) / 1000 + "\"" : "");
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_item_collection_audio;
    }
}
