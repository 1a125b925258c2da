/*
 * Captures the preview view into a bitmap when the shutter is tapped. It writes the bitmap as a
 * JPEG into the cache directory and returns it like the grid picker, as a one-item ArrayList of
 * GLImage under ImageGridActivity.EXTRA_RESULT_ITEMS with RESULT_OK.
 */
package com.allavio.nim.uikit.common.media.imagepicker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 拍照页。相机是设备，这里的取景框只是一块占位视图：按快门把取景框画成一张 JPEG，
 * 与选图页一样在 EXTRA_RESULT_ITEMS 下返回 ArrayList&lt;GLImage&gt;
 */
public class ImageTakeActivity extends BaseActivity {

    private View preview;

    @Override
    protected int getLayoutRes() {
        return R.layout.nim_image_take_activity;
    }

    @Override
    protected void init() {
        preview = findViewById(R.id.nim_take_preview);
        findViewById(R.id.nim_take_shutter).setOnClickListener(v -> takePicture());
    }

    private void takePicture() {
        // Each side is clamped to at least 1, because Bitmap.createBitmap throws for a zero width
        // or height, as happens before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, preview.getWidth()), Math.max(1, preview.getHeight()),
                Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each capture its own file name in the app's cache
        // directory.
        File file = new File(getCacheDir(), "take_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on both paths; JPEG quality is 90 of 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write error the page shows a toast and stays open with no result set.
            ToastHelper.showToast(this, getString(R.string.nim_take_failed));
            return;
        }
        ArrayList<GLImage> items = new ArrayList<>();
        items.add(new GLImage(file.getPath()));
        Intent data = new Intent();
        data.putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, items);
        setResult(RESULT_OK, data);
        finish();
    }
}
