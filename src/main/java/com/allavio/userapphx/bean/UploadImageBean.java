package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

/**
 * 图片上传返回：data.imgUrl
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
