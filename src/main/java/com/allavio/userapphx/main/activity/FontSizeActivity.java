/*
 * Lets the user pick a text size with a FontSizeView slider, shows it live on two sample
 * TextViews, and stores the size and the slider position in UserPreferences. Saved values are
 * applied and restored when the screen opens. Its getResources override pins fontScale to 1, so
 * system font settings do not change the sizes used here.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.allavio.nim.uikit.business.preference.UserPreferences;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.view.FontSizeView;

//字体大小
public class FontSizeActivity extends BaseActivity {
    private TextView tv01;
    private TextView tv02;
    /**
     * Multiplier computed from the slider progress on each change.
     */
    private float fontSizeScale;//字体比例

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FontSizeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.font_size_activity);
        initView();
    }

    //初始化布局
    public void initView() {
        tv01 = (TextView) findViewById(R.id.tv01);
        tv02 = (TextView) findViewById(R.id.tv02);
        //先设置字体大小
        if (!TextUtils.isEmpty(UserPreferences.getFontSize())) {
            // The stored string is what onChangeListener saved; parseFloat throws on a non-numeric
            // value, and setTextSize(float) reads it in sp.
            tv01.setTextSize(Float.parseFloat(UserPreferences.getFontSize()));
            tv02.setTextSize(Float.parseFloat(UserPreferences.getFontSize()));
        }
        //给滚动条设置默认进度
        if (!TextUtils.isEmpty(UserPreferences.getFontSizePoi())) {
            // Restores the slider position into FontSizeView's static default from the saved
            // progress string.
            FontSizeView.defaultPosition = Integer.parseInt(UserPreferences.getFontSizePoi());
        }
        FontSizeView fontSizeView = (FontSizeView) findViewById(R.id.fsv_font_size);
        //设置监听回调
        fontSizeView.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int progress) {
                //保存字体大小比例
                int sp15 = getResources().getDimensionPixelSize(R.dimen.sp_stander);
                // Each step adds 0.125 to a base of 0.875: progress 0 gives 0.875, 1 gives 1.0,
                // and 3 gives 1.25.
                fontSizeScale = (float) (progress * 0.125 + 0.875);
                // The pixel size of sp_stander, obtained through the getResources override below,
                // is passed through ScreenUtil.px2sp and scaled by fontSizeScale.
                float expectPx = fontSizeScale * ScreenUtil.px2sp(FontSizeActivity.this, sp15);
                // The live preview uses the value truncated to an int, while the preference stores
                // the full float string that is used on the next open.
                changeTextSize((int) expectPx);
                //sp值存入sp
                UserPreferences.saveFontSize("" + expectPx);
                //滚动条的位置存入sp
                UserPreferences.saveFontSizePoi("" + progress);
            }
        });
    }

    //改变字体大小
    private void changeTextSize(int expectPx) {
        tv01.setTextSize(expectPx);
        tv02.setTextSize(expectPx);
    }

    @Override//固定fontScale为1，使字体大小不受系统字体设置影响
    public Resources getResources() {
        // Every resource lookup in this activity passes through here, including the sp_stander
        // dimension read in the slider callback.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
