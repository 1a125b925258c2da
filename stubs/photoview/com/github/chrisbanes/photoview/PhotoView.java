/* Replacement for PhotoView (com.github.chrisbanes.photoview, not served): the app uses it as an
 * image view with click and long-click listeners only, so it shows the picture fitted. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
