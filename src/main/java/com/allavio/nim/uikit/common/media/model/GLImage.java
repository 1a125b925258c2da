/*
 * Holds one picked image's local file path. It is Serializable so a list of these can travel in a
 * result Intent.
 */
package com.allavio.nim.uikit.common.media.model;

import java.io.Serializable;

/**
 * 选中的一张本地图片
 */
public class GLImage implements Serializable {

    private final String path;

    public GLImage(String path) {
        this.path = path;
    }

    /**
     * 本地文件路径
     */
    public String getPath() {
        return path;
    }
}
