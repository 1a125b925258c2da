/*
 * Starts the image grid picker for a result, with the caller's request code. Callers build an
 * ImagePickerOption, or use pickImage for a single image. The option and an optional title
 * resource go into the Intent, and ImageGridActivity reads them back in its init.
 */
package com.allavio.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.allavio.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;

/**
 * 打开选图页。结果在 onActivityResult 里：ImageGridActivity.EXTRA_RESULT_ITEMS（"extra_result_items"）
 * 下的 ArrayList&lt;GLImage&gt;
 */
public class ImagePickerLauncher {

    /**
     * 选一张图片（如头像）
     */
    public static void pickImage(Activity activity, int requestCode, int titleResId) {
        // A fresh default option is switched to single mode with a max of 1, so tapping one image
        // returns it at once.
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setMultiMode(false)
                .setSelectMax(1);
        selectImage(activity, requestCode, option, titleResId);
    }

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option) {
        // A title of 0 tells ImageGridActivity to leave its default title alone.
        selectImage(activity, requestCode, option, 0);
    }

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option, int titleResId) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRA_OPTION, option);
        intent.putExtra(ImageGridActivity.EXTRA_TITLE, titleResId);
        activity.startActivityForResult(intent, requestCode);
    }
}
