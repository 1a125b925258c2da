/*
 * Lets the user turn gesture-based security verification on or off, syncing the choice to a server
 * and to UserPreferences. onCreate builds two endpoint URLs, wires the two option rows and starts
 * postGestureFromWeb, which sets hasGesture from whether the user profile holds a non-empty
 * gesture value. Tapping the gesture row sends "1" only when hasGesture is true and otherwise
 * shows a dialog pointing to the gesture setup path; tapping the close row always sends "0".
 * postUpdateInfoToWeb changes the check icons and the stored flag only after a successful
 * response, and onResume draws the icons from the stored flag.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.config.preference.UserPreferences;

import java.util.HashMap;
import java.util.Map;

public class SecurityLockWayActivity extends BaseActivity {

    private ImageView mIvGesture;
    private View mFlGesture;
    private ImageView mIvClose;
    private View mFlClose;
    /**
     * Both URLs are built in onCreate by putting a path resource into the base_url format string.
     */
    private String getUserUrl;
    private String updateInfoUrl;
    /**
     * Stays false until postGestureFromWeb succeeds with a non-empty user_hand_paw, so a tap on
     * the gesture row before that response arrives, or after a failed fetch, shows the setup
     * dialog instead of sending "1".
     */
    private Boolean hasGesture = false;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SecurityLockWayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_way);

        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));
        updateInfoUrl = String.format(getString(R.string.base_url), getString(R.string.update_user_info_url));

        mIvGesture = (ImageView) findViewById(R.id.iv_gesture);
        mFlGesture = findViewById(R.id.fl_gesture);

        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mFlClose = findViewById(R.id.fl_close);

        mFlGesture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasGesture) {
                    postUpdateInfoToWeb("1");
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("您还没有设置手势密码，请先前往 我的->设置->账号与安全->手势密码 进行设置")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });
        mFlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postUpdateInfoToWeb("0");
            }
        });

        postGestureFromWeb();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Exactly one of the two check icons is visible: the gesture icon when the stored flag is
        // true, the close icon when it is false.
        if (UserPreferences.getSecurityverification()) {
            mIvGesture.setVisibility(View.VISIBLE);
            mIvClose.setVisibility(View.GONE);
        } else {
            mIvGesture.setVisibility(View.GONE);
            mIvClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends user_id, user_srt and is_securityverification as one JSON string in the mapStr
     * parameter; type is final because the callback reads it to decide which state to apply.
     */
    private void postUpdateInfoToWeb(final String type) {
        final Map<String, Object> map = new HashMap<>();
        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt", DemoCache.getUserSrt());
        map.put("is_securityverification", type);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>get(updateInfoUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The icons and the stored flag change only when the body passes
                        // isBaseBeanOk; a rejected response leaves both as they were and shows no
                        // message. Any type other than "0" is applied as turning verification on.
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            if (type.equals("0")) {
                                mIvGesture.setVisibility(View.GONE);
                                mIvClose.setVisibility(View.VISIBLE);
                                UserPreferences.setIsSecurityverification(false);
                            } else {
                                mIvClose.setVisibility(View.GONE);
                                mIvGesture.setVisibility(View.VISIBLE);
                                UserPreferences.setIsSecurityverification(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure shows the net_broken text and changes neither the
                        // icons nor the stored flag.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    /**
     * Fetches the user profile with the same mapStr encoding; only whether user_hand_paw is
     * present is used from it.
     */
    private void postGestureFromWeb() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", DemoCache.getAccount());
        jsonObject.put("user_srt", DemoCache.getUserSrt());

        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean.DataBean.UserInfoBean userInfoBean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class).getData().getUserInfo();
                            // Both null and an empty string count as no gesture set: "" gives
                            // false, while a stored pattern such as "0125" gives true.
                            hasGesture = userInfoBean.getUser_hand_paw() != null && !userInfoBean.getUser_hand_paw().isEmpty();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
