/*
 * Computes display sizes for image thumbnails while keeping the source aspect ratio. One method
 * clamps the size between a minimum and a maximum side; the other scales so that one side equals a
 * given length.
 */
package com.allavio.nim.uikit.common.util.media;

import android.graphics.BitmapFactory;

import com.allavio.nim.uikit.api.NimUIKit;

/**
 * 消息缩略图的显示大小
 */
public class ImageUtil {

    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 按原图宽高比缩放：较长边不超过 maxSide，较短边不小于 minSide（同时满足不了时以长边为准）
     */
    public static ImageSize getThumbnailDisplaySize(float srcWidth, float srcHeight, int maxSide, int minSide) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            // An unknown or non-positive source size falls back to a square with sides of minSide.
            return new ImageSize(minSide, minSide);
        }
        float longSide = Math.max(srcWidth, srcHeight);
        float shortSide = Math.min(srcWidth, srcHeight);
        float scale = 1f;
        // Examples with max 400 and min 100: 4000x3000 scales by 0.1 to 400x300; 50x20 takes
        // min(5, 8) = 5 to give 250x100; 1000x10 becomes 400x4, leaving the short side under the
        // minimum.
        if (longSide > maxSide) {
            scale = maxSide / longSide;
        } else if (shortSide < minSide) {
            scale = Math.min(minSide / shortSide, maxSide / longSide);
        }
        return new ImageSize((int) (srcWidth * scale), (int) (srcHeight * scale));
    }

    /**
     * 图片（文件路径或图片资源 id）按宽高比缩放到较长边为 maxSide 的大小：{宽, 高}。
     * byWidth 为 true 时宽为 maxSide
     */
    public static int[] getBoundWithLength(int maxSide, Object imageObject, boolean byWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image header for its dimensions, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        if (imageObject instanceof Integer) {
            BitmapFactory.decodeResource(NimUIKit.getContext().getResources(), (Integer) imageObject, options);
        } else {
            BitmapFactory.decodeFile(String.valueOf(imageObject), options);
        }
        // A failed decode leaves -1 in the out fields. Clamping to 1 turns that into a square, so
        // the result is maxSide by maxSide and nothing divides by zero.
        int width = Math.max(1, options.outWidth);
        int height = Math.max(1, options.outHeight);
        // Example with maxSide 200: 800x600 gives {200, 150}; 600x800 gives {150, 200}, or {200,
        // 266} with byWidth, where the height may exceed maxSide.
        if (byWidth || width >= height) {
            return new int[]{maxSide, maxSide * height / width};
        }
        return new int[]{maxSide * width / height, maxSide};
    }
}
