/*
 * Interface with one no-argument method signalling that clearing succeeded.
 */
package com.allavio.userapphx.utils;

/**
 * 清除朋友圈未读消息成功接口
 */
public interface ClearCircleUnReadListener {

    public void onClearSuccess();

}
