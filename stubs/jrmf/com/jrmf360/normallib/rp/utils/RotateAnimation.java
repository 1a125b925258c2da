/* Replacement for the JRMF red-packet SDK's RotateAnimation (com.jrmf360.normallib.rp.utils; the vendor
 * aar is not served): the "open" coin of the red-packet dialog flips round its vertical axis, again and again. */
package com.jrmf360.normallib.rp.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class RotateAnimation extends Animation {

    private final Camera camera = new Camera();
    private float centerX, centerY;

    public RotateAnimation() {
        setDuration(600);
        setRepeatCount(INFINITE);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
