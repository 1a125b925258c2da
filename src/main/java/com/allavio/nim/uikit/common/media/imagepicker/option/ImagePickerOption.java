/*
 * Picker settings that travel as a Serializable Intent extra from the launcher to the grid page.
 * Only multiMode and selectMax are stored; the other setters return this and keep nothing, so
 * chains still compile.
 */
package com.allavio.nim.uikit.common.media.imagepicker.option;

import java.io.Serializable;

/**
 * 一次选图的设置，setter 可链式调用
 */
public class ImagePickerOption implements Serializable {

    public enum PickType {
        Image
    }

    /**
     * Defaults mean "single mode, one image". The grid page also uses them when no option arrives
     * in the Intent.
     */
    private boolean multiMode = false;
    private int selectMax = 1;

    /**
     * 只有图片一种类型
     */
    public ImagePickerOption setPickType(PickType pickType) {
        // The argument is not stored, because Image is the only PickType.
        return this;
    }

    /**
     * false：点一张图即返回；true：可选多张，点“完成”返回
     */
    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    /**
     * 选图页没有拍照入口，忽略
     */
    public ImagePickerOption setShowCamera(boolean showCamera) {
        return this;
    }

    /**
     * 选图页不裁剪，返回原图；这三项忽略
     */
    public ImagePickerOption setCrop(boolean crop) {
        return this;
    }

    public ImagePickerOption setFocusWidth(int focusWidth) {
        return this;
    }

    public ImagePickerOption setFocusHeight(int focusHeight) {
        return this;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectMax() {
        return selectMax;
    }
}
