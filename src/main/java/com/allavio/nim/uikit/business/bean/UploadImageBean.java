/*
 * Upload response envelope whose data object carries the uploaded image URL; data is null when the
 * response omitted it.
 */
package com.allavio.nim.uikit.business.bean;

/**
 * 图片上传返回：data.imgUrl（app 的 UploadImageBean 也是它）
 */
public class UploadImageBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
