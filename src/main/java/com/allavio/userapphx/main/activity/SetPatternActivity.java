/*
 * Records a new gesture pattern by asking the user to draw it twice and sending it to the server
 * only when both drawings match. PatternLockerView calls onComplete for each finished drawing, and
 * isSecond and firstHandPsw carry the first drawing over to the second call. A pattern is encoded
 * by joining the hit cell indices into a string, and postUpdateInfoToWeb sends it as
 * user_hand_paw, closing the screen when the server returns a success code.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetPatternActivity extends BaseActivity implements OnPatternChangeListener {

    private PatternLockerView patternLockerView;
    private TextView textMsg;
    /**
     * False while waiting for the first drawing and true while waiting for the confirming one;
     * firstHandPsw holds the first drawing's encoded indices.
     */
    private Boolean isSecond = false;
    private String firstHandPsw;
    private String updateInfoUrl;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetPatternActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_setting);
        updateInfoUrl = String.format(getString(R.string.base_url), getString(R.string.update_set_hand_paw_url));
        textMsg = (TextView) findViewById(R.id.textMsg);
        patternLockerView = (PatternLockerView) findViewById(R.id.patternLockerView);
        patternLockerView.setOnPatternChangedListener(this);
        View cancelBt = findViewById(R.id.btn_left_cancel);
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only finished drawings matter, so the start, change and clear events are left empty.
     */
    @Override
    public void onStart(PatternLockerView view) {

    }

    @Override
    public void onChange(PatternLockerView view, List<Integer> hitIndexList) {

    }

    @Override
    public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
        if (!isSecond) {
            isSecond = true;
            textMsg.setText("请再次确认手势密码");
            // Indices are joined with no separator, so hits 0, 1, 2, 5 become "0125"; the second
            // drawing is encoded the same way before the two strings are compared.
            firstHandPsw = "";
            for (Integer t : hitIndexList) {
                firstHandPsw = firstHandPsw + t;
            }
        } else {
            String hand_paw = "";
            for (Integer t : hitIndexList) {
                hand_paw = hand_paw + t;
            }
            // A mismatch resets to the first step so the next drawing starts a fresh pair; a match
            // leaves isSecond true, so a drawing made after a failed upload is still compared with
            // the same first pattern.
            if (hand_paw.equals(firstHandPsw)) {
                postUpdateInfoToWeb(hand_paw);
            } else {
                isSecond = false;
                textMsg.setText("请绘制手势密码");
                ToastHelper.showToast(context, "跟第一次手势密码不一致，请重新设置");
            }
        }
    }

    @Override
    public void onClear(PatternLockerView view) {

    }

    private void postUpdateInfoToWeb(final String hand_paw) {
        final Map<String, Object> map = new HashMap<>();
        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt", DemoCache.getUserSrt());
        map.put("user_hand_paw", hand_paw);
        JSONObject jsonObject = new JSONObject(map);
        // Sent as a POST; the screen closes only when the parsed BaseBean code passes isOk, and
        // otherwise stays open for another try.
        OkGo.<String>post(updateInfoUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBeanOk = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if (CommonUtil.isOk(baseBeanOk.getCode())) {
                            ToastHelper.showToast(context, "设置成功");
                            finish();
                        } else {
                            ToastHelper.showToast(context, "设置失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error shows the same failure message as a rejected code, so
                        // the user cannot tell the two apart.
                        ToastHelper.showToast(context, "设置失败，请重试");
                    }
                });
    }
}
