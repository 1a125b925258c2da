/*
 * Downloads an image by URL on a background thread through Glide and copies the downloaded file
 * into the system image directory under a timestamped name. It hands the saved path to an optional
 * Callback on the main thread, or null on any failure. onPostExecute reads mCallback only when the
 * work ends, so the callback must be set before then.
 */
package com.allavio.userapphx.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.util.storage.StorageUtil;

import java.io.File;

public class SaveImageTask extends AsyncTask<String, Void, String> {

    private final Context context;
    Callback<String> mCallback;

    public SaveImageTask(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the call can be chained straight into execute.
     */
    public SaveImageTask setCallback(Callback<String> callback) {
        this.mCallback = callback;
        return this;
    }

    @Override
    protected String doInBackground(String... params) {
        // Only the first argument is used, and it is read outside the try, so execute needs at
        // least one URL.
        String imageUrl = params[0];
        File imageFile = null;
        String savePath = null;
        try {
            Logger.d(imageUrl);
            // get() blocks until Glide has the original-size file on disk, which is why this runs
            // in doInBackground.
            imageFile = Glide.with(context)
                    .load(imageUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            String suffix = ".jpg";
            // Only a .gif or .GIF ending keeps the gif suffix. For example, a.png and a.webp are
            // both saved as img_<millis>.jpg.
            if (imageUrl.endsWith(".gif") || imageUrl.endsWith(".GIF")) {
                suffix = ".gif";
            }
            String name = "img_" + System.currentTimeMillis() + suffix;
            Logger.d(imageFile);
            savePath = StorageUtil.getSystemImagePath() + name;
            Logger.d(savePath);
            File file = new File(savePath);
            if (FileUtils.fileCopy(imageFile.getAbsolutePath(), savePath)) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the copy reports false or any step throws, so callers must handle a null
        // path.
        return null; // 如果失败，返回null
    }

    @Override
    protected void onPostExecute(String savePath) {
        if (mCallback != null) {
            mCallback.callback(savePath);
        }
    }

}
