package com.allavio.userapphx.bean;

/**
 * 图片上传返回：data.imgUrl，与 uikit 的 UploadImageBean 是同一个
 */
public class UploadImageBean extends com.allavio.nim.uikit.business.bean.UploadImageBean {
}
