/*
 * Builds the default picker option: multi-select with up to 9 images.
 */
package com.allavio.nim.uikit.common.media.imagepicker.option;

/**
 * 默认选图设置：可多选，最多 9 张
 */
public class DefaultImagePickerOption {

    /**
     * 每次返回新的对象，调用方可以随意修改
     */
    public static ImagePickerOption getInstance() {
        // A new object is built on each call, so pickImage's setMultiMode(false)/setSelectMax(1)
        // never leaks into other callers.
        return new ImagePickerOption()
                .setMultiMode(true)
                .setSelectMax(9);
    }
}
