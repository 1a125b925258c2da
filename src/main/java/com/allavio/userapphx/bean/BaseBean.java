/*
 * Empty Serializable base carrying a fixed serialVersionUID for subclasses to inherit.
 */
package com.allavio.userapphx.bean;

import java.io.Serializable;

/**
 * 页面传值基类
 */
public class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
