package com.allavio.nim.uikit.common;

/**
 * 回调监听
 */
public abstract class CommonListener<T> {
    /**
     * 回调方法
     */
    public abstract void onCall(T t);
}
