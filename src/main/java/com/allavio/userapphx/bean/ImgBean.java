package com.allavio.userapphx.bean;

/**
 * 图像实体类
 */
public class ImgBean {
    /**
     * Package-private, so classes in the same package can read and write the field without the
     * accessors.
     */
    String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
