/*
 * Checks a drawn unlock pattern with the server before opening the wallet screen. When a pattern
 * is finished, its point indices are joined into a string and posted with the account credentials.
 * A passing reply opens PersonalWalletActivity with the "name" extra given to start and closes
 * this screen; a failing one shows an error toast.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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

public class EnterWalletPatternActivity extends BaseActivity implements OnPatternChangeListener {

    /**
     * Built in onCreate from the base_url format string and the verification endpoint path.
     */
    private String verityHandPswUrl;

    private PatternLockerView patternLockerView;

    /**
     * The name is stored as an intent extra and passed on to the wallet screen once the pattern is
     * accepted.
     */
    public static void start(Context ctx,String name) {
        Intent intent = new Intent();
        intent.setClass(ctx, EnterWalletPatternActivity.class);
        intent.putExtra("name", name);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_wallet_pattern);

        verityHandPswUrl = String.format(getString(R.string.base_url),getString(R.string.update_verity_hand_paw_url));

        patternLockerView = (PatternLockerView) findViewById(R.id.patternLockerView);
        // Only onComplete acts; the start, change and clear callbacks are left empty.
        patternLockerView.setOnPatternChangedListener(this);
    }

    @Override
    public void onStart(PatternLockerView view) {

    }

    @Override
    public void onChange(PatternLockerView view, List<Integer> ids) {

    }

    @Override
    public void onComplete(PatternLockerView view, List<Integer> ids) {
        // 手势点序号拼接成密码
        String str = "";
        // Indices are joined with no separator, so points [0, 4, 8] give the string "048".
        for(Integer i : ids){
            str+=i;
        }
        // Each completed pattern sends a request, whatever its length.
        postVerityInfoToWeb(str);
    }

    @Override
    public void onClear(PatternLockerView view) {

    }

    private void postVerityInfoToWeb(String handPsw){
        // The credentials and the pattern string are packed into one JSON string sent as the
        // "mapStr" parameter.
        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("user_id", DemoCache.getAccount());
        paramsMap.put("user_srt", DemoCache.getUserSrt());
        paramsMap.put("user_hand_paw", handPsw);
        JSONObject object = new JSONObject(paramsMap);

        // Sent as a POST.
        OkGo.<String>post(verityHandPswUrl)
                .tag(this)
                .params("mapStr", object.toString())//参数1：键 参数2：值
                .execute(new StringCallback() {//请求结果的回调
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        // A failing code only shows a toast, and this screen stays open.
                        if(!CommonUtil.isOk(baseBean.getCode())){
                            ToastHelper.showToast(context,"手势密码错误");
                        }else{
                            // Read from the intent that started this screen; it is null if it was
                            // started without the extra.
                            String name = getIntent().getStringExtra("name");
                            PersonalWalletActivity.start(context,name);
                            // Closing here means Back from the wallet screen does not return to
                            // the pattern screen.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error shows a toast and does not open the wallet.
                        ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
