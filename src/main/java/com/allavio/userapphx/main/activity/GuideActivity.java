/*
 * Shows three pre-inflated guide pages in a ViewPager, with a row of three grey dots and a white
 * dot that slides over them. initView inflates the pages, and initData adds the dots and sets the
 * adapter. initListener registers a one-shot layout listener that measures the dot spacing into
 * leftmax. It also adds a page-change listener that moves the white dot by that spacing. The entry
 * button on the third page opens LoginByCodeActivity and finishes this screen.
 */
package com.allavio.userapphx.main.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.login.LoginByCodeActivity;

/**
 * 引导页面
 */
public class GuideActivity extends AppCompatActivity {
    private ViewPager viewpager;

    private View splash1;
    private View splash2;
    private View splash3;
    private LinearLayout llPointGroup;
    private ImageView ivWhitePoint;
    /**
     * Pixel distance between the left edges of adjacent dots. It stays 0 until the first layout
     * pass, so scrolling before then leaves the white dot at margin 0.
     */
    private int leftmax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_guild);
        llPointGroup = (LinearLayout) findViewById(R.id.ll_point_group);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        ivWhitePoint = (ImageView) findViewById(R.id.iv_white_point);


        // 加载splash引导页的三个图片,预先加载出来
        splash1 = LayoutInflater.from(this).inflate(R.layout.guilde_1, null);
        // The pages are inflated once with no parent and kept. The adapter adds and removes these
        // same instances instead of inflating new ones.
        splash2 = LayoutInflater.from(this).inflate(R.layout.guilde_2, null);
        splash3 = LayoutInflater.from(this).inflate(R.layout.guilde_3, null);
    }

    private void initData() {

        // 10dp converted to pixels for the gap between dots.
        int imagesize = ScreenUtil.dip2px(10);
        // 添加三个灰色的point到线性布局中.
        for (int i = 0; i < 3; i++) {
            ImageView point = new ImageView(this);
            point.setBackgroundResource(R.drawable.guilde_point_normal);

            // 初始化布局参数, 宽高包裹内容，父控件是谁，就是谁的布局参数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first dot gets no margin, so each later dot sits one dot width plus 10dp to the
            // right of the previous one. That spacing is what leftmax later measures.
            if (i != 0) {
                // 从第二个点开始，设置左边距
                params.leftMargin = imagesize; // 10dp
            }

            point.setLayoutParams(params);// 设置布局参数

            llPointGroup.addView(point);// 给容器添加小圆点

        }

        // 设置数据适配器
        viewpager.setAdapter(new MyPagerAdapter());

    }

    private void initListener() {
        ivWhitePoint.getViewTreeObserver().addOnGlobalLayoutListener(new MyOnGlobalLayoutListener());


        viewpager.addOnPageChangeListener(new MyOnPageChangeListener());

        // 最后一个“进入”点击事件
        splash3.findViewById(R.id.iv_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入主页面
                startMainActivity();
            }
        });
    }


    /**
     * 进入主页面
     */
    private void startMainActivity() {
        // Finishing after starting login keeps Back from returning to the guide.
        LoginByCodeActivity.start(this);
        finish();
    }

    /**
     * destroyItem must remove the view, because instantiateItem adds the same instance again, and
     * ViewGroup.addView throws if the view already has a parent. Every position above 1 maps to
     * splash3.
     */
    class MyPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * 初始化每个position的view对象
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            if (position == 0) {
                view = splash1;
                container.addView(view);
            } else if (position == 1) {
                view = splash2;
                container.addView(view);
            } else {
                view = splash3;
                container.addView(view);
            }
            return view;
        }

        @Override
        public int getCount() {
            // Must stay in step with the three dots and the three page views.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the key, so an identity check is enough.
            return view == object;
        }
    }


    /**
     * The white dot's margin is (position + positionOffset) * leftmax. For example, leftmax 40px,
     * position 1 and offset 0.5 give 60px, halfway between dots two and three. The cast assumes
     * the white dot's parent is a RelativeLayout.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        // 页面滑动回调
        // position表示滑动页面的坐标, positionOffset表示移动比例, positionOffsetPixels表示像素值

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            // 两个小圆点之间移动的距离
            int leftmargin = (int) (position * leftmax + positionOffset
                    * leftmax);

            // 修改白色小点的左边距
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivWhitePoint
                    .getLayoutParams();// 获取布局参数

            // 修改左边距
            params.leftMargin = leftmargin;

            // 重新设置布局参数
            ivWhitePoint.setLayoutParams(params);

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }

    }

    /**
     * Layout callbacks fire repeatedly, so the listener removes itself on the first call, and
     * leftmax is measured once.
     */
    private class MyOnGlobalLayoutListener implements
            ViewTreeObserver.OnGlobalLayoutListener {
        // 当布局全部加载成功后, 初始化leftmax
        @Override
        public void onGlobalLayout() {

            // 当布局文件执行完成的时候回调. 默认会回调多次.

            // 移除监听事件
            ivWhitePoint.getViewTreeObserver().removeGlobalOnLayoutListener(
                    this);

            // Needs at least two dots, which initData adds before layout runs. With 20px dots and
            // a 20px margin, this gives 40.
            leftmax = llPointGroup.getChildAt(1).getLeft()
                    - llPointGroup.getChildAt(0).getLeft();
        }
    }
}
