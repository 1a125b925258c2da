/*
 * Shows the about screen: it supplies its layout to the base activity, then in init sets the title
 * text and fills the version label from the installed package's versionName.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

/**
 * 关于
 */

public class AboutActvivity extends BaseActivity {

    /**
     * Assigned by AboutActvivity_ViewBinding, which looks each of these views up by the ID given
     * in its annotation.
     */
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_web)
    TextView tvWeb;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Opens the screen with an explicit intent that carries no extras.
     */
    public static void start (Context context){
        Intent intent = new Intent();
        intent.setClass(context,AboutActvivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        super.init();
        titleBar.setText("关于我们");
        // The version shown is the versionName of the installed package.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup failed, versionName stays empty and the label shows only the
        // prefix.
        tvVersion.setText(String.format("版本号：%s",versionName));
    }
}
