/*
 * Process-wide singleton that holds the image picker option set before the take-photo screen
 * opens.
 */
package com.allavio.nim.uikit.common.media.imagepicker;

import com.allavio.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

/**
 * 选图单例：打开拍照页（ImageTakeActivity）前在这里放下本次的设置
 */
public class ImagePicker {

    /**
     * Created eagerly, so every caller shares this one instance.
     */
    private static final ImagePicker INSTANCE = new ImagePicker();

    // 拍照页不裁剪，设置只存下
    private ImagePickerOption option;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any option an earlier caller stored. A null value is accepted.
     */
    public void setOption(ImagePickerOption option) {
        this.option = option;
    }
}
