/*
 * A three-column GridLayout that rebuilds its children on every setImagesData call. It clears the
 * old views, then adds one 80dp center-cropped ImageView per item, up to nine. The adapter loads
 * each image and receives clicks, so setAdapter must be called before setImagesData.
 */
package com.allavio.userapphx.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.userapphx.main.adapter.NineGridImageViewAdapter;

import java.util.List;

/**
 * 九宫格图片：最多 9 张，每行 3 张
 */
public class NineGroupImageView<T> extends GridLayout {

    private static final int MAX = 9;
    private NineGridImageViewAdapter<T> adapter;

    public NineGroupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(final List<T> list) {
        removeAllViews();
        // dip2px converts 80dp to pixels once, and the result is used for every cell.
        int size = ScreenUtil.dip2px(80);
        // Items after the ninth get no view, but they stay in the list that is passed to the click
        // handler.
        for (int i = 0; i < list.size() && i < MAX; i++) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            // These margins are raw pixels, not dp, and leave a gap only to the right of and below
            // each image.
            params.setMargins(0, 0, 8, 8);
            addView(imageView, params);
            adapter.onDisplayImage(getContext(), imageView, list.get(i));
            // index copies i because the lambda needs an effectively final value.
            final int index = i;
            imageView.setOnClickListener(v -> adapter.onItemImageClick(getContext(), imageView, index, list));
        }
    }
}
