/*
 * Lists the local images found by MediaStore, newest first, in a three-column grid and returns the
 * chosen file paths as GLImage items. init reads the option and title from the Intent and fills
 * paths synchronously before the adapter is set. In single mode a tap finishes at once. In multi
 * mode taps toggle entries in selected, up to selectMax, and the done button returns them. The
 * adapter and updateDone both read selected, so every change is followed by notifyDataSetChanged
 * and updateDone.
 */
package com.allavio.nim.uikit.common.media.imagepicker.ui;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图页：按时间倒序列出相册里的图片。单选时点一张即返回，多选时点“完成”返回
 */
public class ImageGridActivity extends BaseActivity {

    public static final String EXTRA_OPTION = "extra_option";
    public static final String EXTRA_TITLE = "extra_title";
    /**
     * 结果：ArrayList&lt;GLImage&gt;
     */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final int COLUMNS = 3;

    private ImagePickerOption option;
    /**
     * All readable image paths in MediaStore order; grid positions index straight into this list.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Paths in the order they were tapped, which is also the order of the returned list; holds at
     * most selectMax entries.
     */
    private final List<String> selected = new ArrayList<>();
    private TextView doneView;
    private BaseAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.nim_image_grid_activity;
    }

    @Override
    protected void init() {
        option = (ImagePickerOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        // With no option extra, the page falls back to single mode with a max of 1.
        if (option == null) {
            option = new ImagePickerOption();
        }
        int titleRes = getIntent().getIntExtra(EXTRA_TITLE, 0);
        // A title of 0 is never a valid resource id, so it means "keep the layout's title".
        if (titleRes != 0) {
            setTitleBar(getString(titleRes));
        }

        doneView = (TextView) findViewById(R.id.nim_picker_done);
        // The done button is used only in multi mode; in single mode a tap finishes directly.
        doneView.setVisibility(option.isMultiMode() ? View.VISIBLE : View.GONE);
        doneView.setOnClickListener(v -> finishWith(selected));
        // Sets the "0 / max" text and disables the button before anything is selected.
        updateDone();

        // paths must be filled before the adapter is created and attached, because getCount reads
        // its size; when nothing is found, the empty view is shown.
        loadImages();
        GridView grid = (GridView) findViewById(R.id.nim_picker_grid);
        grid.setEmptyView(findViewById(R.id.nim_picker_empty));
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(paths.get(position)));
    }

    private void loadImages() {
        // Only the DATA column (file path) is queried, sorted by DATE_ADDED descending so the
        // newest images come first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves paths empty, so the grid shows its empty view.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // 记录还在但文件已删除的跳过
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    paths.add(path);
                }
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
    }

    private void onImageClick(String path) {
        // Single mode returns a one-item list without touching selected.
        if (!option.isMultiMode()) {
            List<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        // remove returns true when the path was already selected, so a second tap deselects it;
        // otherwise the path is added only if room is left. For example, with selectMax 9 and 9
        // selected, a tenth image shows the limit toast and nothing changes.
        if (!selected.remove(path)) {
            if (selected.size() >= option.getSelectMax()) {
                ToastHelper.showToast(this, getString(R.string.nim_picker_max, option.getSelectMax()));
                return;
            }
            selected.add(path);
        }
        // Redraws cells so the dimming of selected images matches selected.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        doneView.setText(getString(R.string.nim_picker_done, selected.size(), option.getSelectMax()));
        // Done is enabled only when at least one image is selected.
        doneView.setEnabled(!selected.isEmpty());
    }

    private void finishWith(List<String> result) {
        // Each path is wrapped in a GLImage, and the ArrayList goes under EXTRA_RESULT_ITEMS as a
        // Serializable extra.
        ArrayList<GLImage> items = new ArrayList<>();
        for (String path : result) {
            items.add(new GLImage(path));
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT_ITEMS, items);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        /**
         * Cell side in pixels: screen width minus two 2dp gaps, split by 3. If the width is 1080
         * and dip2px(2) returns 6, that gives (1080 − 12) / 3 = 356.
         */
        private final int size = (getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(2) * (COLUMNS - 1)) / COLUMNS;

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            // Recycled views already have their size and scale type, so only new views set them;
            // CENTER_CROP fills the square cell.
            if (imageView == null) {
                imageView = new ImageView(ImageGridActivity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            String path = paths.get(position);
            // 选中的图片变暗
            imageView.setAlpha(selected.contains(path) ? 0.4f : 1f);
            // Glide is tied to this activity, so its loads follow the page's lifecycle; the
            // placeholder shows until the file is decoded.
            Glide.with(ImageGridActivity.this)
                    .load(new File(path))
                    .placeholder(R.drawable.nim_picker_placeholder)
                    .into(imageView);
            return imageView;
        }
    }
}
