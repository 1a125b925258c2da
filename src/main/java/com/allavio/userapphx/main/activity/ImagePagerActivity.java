/*
 * Full-screen pager for the image URLs passed to start, opening at the given position. Each page
 * is an ImageView created on demand, loaded by Glide and removed when the pager drops it. Tapping
 * any image closes the screen. A text indicator shows the current page and total, updated on every
 * page change.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.common.ui.viewpager.FadeInOutPageTransformer;

import java.util.ArrayList;

/**
 * 朋友圈图片翻页查看，点图片返回
 */
public class ImagePagerActivity extends BaseActivity {

    private static final String INTENT_IMGURLS = "imgurls";
    private static final String INTENT_POSITION = "position";

    /**
     * 图片显示区域的大小
     */
    public static class ImageSize {
        int width;
        int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static void start(Context context, ArrayList<String> imgUrls, int position) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMGURLS, imgUrls);
        intent.putExtra(INTENT_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        // The list must be non-null, since getCount and both indicator updates call size() on it.
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        final TextView indicator = findViewById(R.id.indicator);
        ViewPager pager = findViewById(R.id.pager);
        pager.setPageTransformer(true, new FadeInOutPageTransformer());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the view itself, so identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                // Loading starts whenever the pager creates a page, including neighbours it builds
                // ahead of being shown.
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(imageView);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only the view is removed; a page scrolled back to is rebuilt and loaded again.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, hence the +1: position 2 of 5 images shows "3/5".
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        // Defaults to 0, the first image, when no position was passed.
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        pager.setCurrentItem(position);
        // setCurrentItem(0) on a fresh pager changes nothing and fires no onPageSelected, so the
        // first indicator text is set directly.
        indicator.setText((position + 1) + "/" + urls.size());
    }
}
