/*
 * Fades ViewPager pages by their offset: the centred page is opaque and alpha falls linearly to 0
 * one page away. For example, position -0.25 or 0.25 gives alpha 0.75.
 */
package com.allavio.userapphx.common.ui.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadeInOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            view.setAlpha(0);
        } else if (position < 0) {// [-1,0)

            view.setAlpha(1 + position);
        } else if (position < 1) { // [0,1)
            view.setAlpha(1 - position);
        } else { // [1,+Infinity)
            view.setAlpha(0);
        }
    }
}
