/*
 * Static helper that overwrites all four margins of a view at once.
 */
package com.allavio.userapphx.main.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    /**
     * 设置控件的外边距（left, top, right, bottom）
     */
    public static void setViewMargin(View view, Rect margin) {
        // The cast throws ClassCastException unless the parent supplies MarginLayoutParams.
        // setLayoutParams is called again so that the new margins trigger a layout pass.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        view.setLayoutParams(params);
    }
}
