/*
 * Damps a sine wave by 2^(-10t) and adds 1. The output starts at 1 + sin(-π/2) = 0, overshoots 1,
 * and ends within 0.001 of 1.
 */
package com.allavio.userapphx.view;

import android.view.animation.Interpolator;

/**
 * 弹簧效果：越过终点再来回衰减。factor 越小弹得越快
 */
public class SpringScaleInterpolator implements Interpolator {

    private final float factor;

    public SpringScaleInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
