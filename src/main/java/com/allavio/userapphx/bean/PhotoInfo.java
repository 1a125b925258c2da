/*
 * Public-field holder pairing an image url with the int fields w and h.
 */
package com.allavio.userapphx.bean;

public class PhotoInfo {
    public String url;
    public int w;
    public int h;
}
