/*
 * Common base activity. onCreate locks the screen to portrait and paints a white status bar with
 * light-mode icons. It then inflates and ButterKnife-binds the layout a subclass names through
 * getLayoutRes, and calls the init hook after that. onResume rewires a back button if the layout
 * has one, and a main-thread Handler shared by every instance runs the delayed keyboard request.
 */
package com.allavio.nim.uikit.common.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.util.sys.StatusBarUtil;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set once onDestroy has run, so subclasses can check it before touching views from late
     * callbacks.
     */
    protected boolean isOnDestroy;
    public Context context;
    /**
     * Static, so one Handler on the main looper is shared by every activity and created on first
     * use.
     */
    private static Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBarBg(getResources().getColor(R.color.white));
        StatusBarUtil.StatusBarLightMode(this);
        context = this;

        // A subclass that returns 0 (the default) gets no layout and no binding here and must call
        // setContentView itself; mUnbinder then stays null.
        int layoutRes = getLayoutRes();
        Logger.d(getClass().getName() + ",layoutRes:" + layoutRes);
        if (layoutRes != 0) {
            setContentView(layoutRes);
            mUnbinder = ButterKnife.bind(this);
            Logger.d(getClass().getName() + ",mUnbinder:" + mUnbinder);
        }
        // init runs after binding, so ButterKnife-bound fields are ready inside it.
        init();
    }

    private Unbinder mUnbinder;

    public void setStatusBarBg(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucency must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
            // setStatusBarColor to take effect; the API check skips this below Lollipop.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }

        Window window = this.getWindow();
        if (window != null) {
            // The window background is removed on every API level, apart from the colour block
            // above.
            window.setBackgroundDrawable(null);
        }
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected void init() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOnDestroy = true;
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rewired on each resume; a layout without btn_back makes this a no-op.
        setTitleBack();
    }

    /**
     * 设置返回点击事件
     */
    public void setTitleBack() {
        if (findViewById(R.id.btn_back) == null) {
            return;
        }
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitleBar(String title) {
        TextView titleTv = (TextView) findViewById(R.id.title_bar);
        if (titleTv == null) {
            return;
        }
        titleTv.setText(title);
    }

    /**
     * 提示信息
     *
     * @param msg
     */
    public void showToast(String msg) {
        ToastHelper.showToast(context, msg);
    }

    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }
        return handler;
    }

    /**
     * 键盘显示
     *
     * @param viewToFocus
     */
    protected void showKeyboardDelayed(final View viewToFocus) {
        if (viewToFocus != null) {
            viewToFocus.requestFocus();
        }
        // Waiting 200 ms gives the focus request time to settle. The keyboard is then shown only
        // if the view still holds focus, or when no view was given.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewToFocus == null || viewToFocus.isFocused()) {
                    showKeyboard(true);
                }
            }
        }, 200);
    }

    protected void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (isShow) {
            // With nothing focused, forced toggling is used to raise the keyboard.
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            // Hiding needs a focused view's window token, so nothing is hidden when no view has
            // focus.
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


}
