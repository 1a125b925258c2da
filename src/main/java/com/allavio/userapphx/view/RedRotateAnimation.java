/*
 * Presets the library's rotate animation to 500 ms per run with no repeat.
 */
package com.allavio.userapphx.view;

import com.jrmf360.normallib.rp.utils.RotateAnimation;

/**
 * 拆红包时“开”字绕竖轴翻转：红包库的翻转动画，每圈 500 毫秒，转几圈由调用方定
 */
public class RedRotateAnimation extends RotateAnimation {

    public RedRotateAnimation() {
        setDuration(500);
        setRepeatCount(0);
    }
}
