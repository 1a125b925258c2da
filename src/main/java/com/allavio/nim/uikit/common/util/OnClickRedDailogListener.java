/*
 * Callback interface with one method for each red-packet dialog button.
 */
package com.allavio.nim.uikit.common.util;

/**
 * 红包对话框的按钮：拆红包、关闭、看看大家的手气
 */
public interface OnClickRedDailogListener {

    void openRed();

    void colose();

    void seeother();
}
