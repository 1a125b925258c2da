/*
 * Shows a saved image as a rounded thumbnail, fitting the stored pixel size into screen-relative
 * edge bounds when that size can be parsed. Clicking it opens the image full-size.
 */
package com.allavio.userapphx.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.allavio.nim.uikit.common.ImageLoaderUtils;
import com.allavio.nim.uikit.common.util.media.ImageUtil;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.activity.BigPictureActivity;
import com.allavio.userapphx.main.adapter.CollectionAdapter;

/***
 * 我的收藏 图片
 */
public class CollectionViewHolderImage extends CollectionViewHolderBase {
    private String imageUrl;

    public CollectionViewHolderImage(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Zero means the size is unknown. In that case the thumbnail is loaded without an explicit
        // size.
        int imageWidth = 0;
        int imageHeight = 0;
        if (!TextUtils.isEmpty(data.getCollection_local_size())) {
            try {
                // collection_local_size is read as "width,height", e.g. "800,600". Double parsing
                // also accepts "800.0". Any parse error or missing second value is caught, which
                // leaves at least one dimension at zero.
                String[] arr = data.getCollection_local_size().split(",");
                imageWidth = Double.valueOf(arr[0]).intValue();
                imageHeight = Double.valueOf(arr[1]).intValue();
                float width = imageWidth;
                float height = imageHeight;
                // Scales the raw size into the maximum and minimum edges computed below.
                ImageUtil.ImageSize size = ImageUtil.getThumbnailDisplaySize(width, height, getImageMaxEdge(), getImageMinEdge());
                imageWidth = size.width;
                imageHeight = size.height;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        imageUrl = data.getCollection_content();
        ImageView imageView = (ImageView) holder.getView(R.id.iv_collection);
        // An explicit size is passed only when both dimensions are nonzero. A half-parsed value
        // such as "800" alone falls back to the unsized load.
        if (imageWidth != 0 && imageHeight != 0) {
            ImageLoaderUtils.displayRadius(context, imageView, imageUrl, 10, imageWidth, imageHeight);
        } else {
            ImageLoaderUtils.displayRadius(context, imageView, imageUrl, 10);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        BigPictureActivity.start(context, imageUrl);
    }

    @Override
    protected boolean onItemLongClick() {
        return super.onItemLongClick();
    }

    /**
     * ************************* 缩略图大小计算 ***********************************
     */
    /**
     * 缩略图最大边（以较长边为参考）
     */
    public static int getImageMaxEdge() {
        // A fixed fraction of the screen width. For example, 1080 px gives (int) 556.875 = 556.
        return (int) (ScreenUtil.screenWidth * 0.515625);
    }

    /**
     * 缩略图最小边（以较短边为参考）
     */
    public static int getImageMinEdge() {
        // For example, 1080 px × 0.2375 = 256.5, truncated to 256.
        return (int) (ScreenUtil.screenWidth * 0.2375);
    }


    @Override
    public int getContentResId() {
        return R.layout.layout_item_collection_image;
    }
}
