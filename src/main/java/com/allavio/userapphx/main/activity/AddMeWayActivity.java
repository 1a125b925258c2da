/*
 * Lets the user switch on or off the four ways others may add them: phone number, account number,
 * group chat and QR code. onCreate builds the two endpoint URLs, and initView labels the four rows
 * and fetches the profile. When the fetch succeeds, each row's SwitchButton is set from a "1"/"0"
 * flag, tagged with its key constant and given this activity as its change listener. OnChanged
 * turns the tag into a server field and sends "1" or "0". A failed update flips the switch back.
 * Until the profile fetch succeeds, no switch has a listener, so toggling does nothing on the
 * server.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;

import java.util.HashMap;
import java.util.Map;

public class AddMeWayActivity extends BaseActivity implements View.OnClickListener,SwitchButton.OnChangedListener {
    private RelativeLayout phoneRly,numberRly,teamRly,codeRly;
    /**
     * These four constants are used as SwitchButton tags and as the case labels in OnChanged, so
     * each must stay distinct; the tag is not always the field name posted (the account row posts
     * is_add_method_id).
     */
    private final String IS_PHONE_ADD = "is_add_method_mobile";
    private final String IS_NUMBER_ADD = "is_add_method_account";
    private final String IS_TEAM_ADD = "is_add_method_group";
    private final String IS_QRCODE_ADD = "is_add_method_qrcode";

    /**
     * Both URLs are set in onCreate by formatting base_url with an endpoint string, and the
     * network methods read them only after that.
     */
    private String getUserUrl,updateInfoUrl;

    /**
     * Starts the screen with an empty Intent; no extras are read.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddMeWayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_me_way_activity);
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));
        updateInfoUrl = String.format(getString(R.string.base_url), getString(R.string.update_user_info_url));

        initView();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Every row is the same included layout, so user_profile_title and user_profile_toggle are
     * looked up inside each row rather than on the activity; the fetch runs last because its
     * callback writes into these four row fields.
     */
    public void initView() {
        phoneRly = findViewById(R.id.add_way_phone_rly);
        TextView title = phoneRly.findViewById(R.id.user_profile_title);
        title.setText("手机号码");

        numberRly = findViewById(R.id.add_way_number_rly);
        title = numberRly.findViewById(R.id.user_profile_title);
        title.setText("信会号");

        teamRly = findViewById(R.id.add_way_team_rly);
        title = teamRly.findViewById(R.id.user_profile_title);
        title.setText("群聊");

        codeRly = findViewById(R.id.add_way_code_rly);
        title = codeRly.findViewById(R.id.user_profile_title);
        title.setText("我的二维码");

        postUserInfoFromWeb();
    }

    /**
     * The row's own switch gets its state, this activity as listener, and the key constant as tag,
     * which OnChanged later reads to know which setting changed.
     */
    private void addToggleItemView(RelativeLayout rly,String info,boolean isOpen){
        SwitchButton t = rly.findViewById(R.id.user_profile_toggle);

        t.setCheck(isOpen);
        t.setOnChangedListener(this);
        t.setTag(info);
    }

    @Override
    public void OnChanged(View v, boolean checkState) {
        // Precondition: every switch reaching here was tagged in addToggleItemView, because a
        // switch on a null String throws.
        String info = (String)v.getTag();

        // Each case maps a tag to the field sent, with "1" for on and "0" for off; for example,
        // turning off the account row posts is_add_method_id=0 to updateInfoUrl.
        switch (info){
            case IS_PHONE_ADD:
                if (checkState) {
                    postUpdateInfoToWeb("is_add_method_mobile","1",(SwitchButton) v);

                } else {
                    postUpdateInfoToWeb("is_add_method_mobile","0",(SwitchButton) v);

                }
                break;
            case IS_NUMBER_ADD:
                if (checkState) {
                    postUpdateInfoToWeb("is_add_method_id","1",(SwitchButton) v);

                } else {
                    postUpdateInfoToWeb("is_add_method_id","0",(SwitchButton) v);

                }
                break;
            case IS_TEAM_ADD:
                if (checkState) {
                    postUpdateInfoToWeb("is_add_method_group","1",(SwitchButton) v);

                } else {
                    postUpdateInfoToWeb("is_add_method_group","0",(SwitchButton) v);

                }
                break;
            case IS_QRCODE_ADD:
                if (checkState) {
                    postUpdateInfoToWeb("is_add_method_qrcode","1",(SwitchButton) v);

                } else {
                    postUpdateInfoToWeb("is_add_method_qrcode","0",(SwitchButton) v);

                }
                break;
        }
    }


    //从远程获取个人信息
    private void postUserInfoFromWeb() {
        // The credentials go as one JSON string in the "mapStr" query parameter of a GET;
        // tag(this) marks the request with this activity so OkGo can cancel it by tag.
        JSONObject map = new JSONObject();

        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt", DemoCache.getUserSrt());

        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", map.toString(), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a body that passes isBaseBeanOk is parsed; otherwise the switches
                        // keep their layout default and get no listener, with no message shown.
                        if(CommonUtil.isBaseBeanOk(response.body())){
                            PersenUserInfoBean userInfoBean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);
                            PersenUserInfoBean.DataBean.UserInfoBean userInfo = userInfoBean.getData().getUserInfo();

                            // Only the exact string "1" means on; "0" or any other value sets the
                            // switch off.
                            if(userInfo.getIs_add_method_mobile().equals("1")){
                                addToggleItemView(phoneRly,IS_PHONE_ADD,true);
                            }else{
                                addToggleItemView(phoneRly,IS_PHONE_ADD,false);
                            }

                            if(userInfo.getIs_add_method_id().equals("1")){
                                addToggleItemView(numberRly,IS_NUMBER_ADD,true);
                            }else{
                                addToggleItemView(numberRly,IS_NUMBER_ADD,false);
                            }

                            if(userInfo.getIs_add_method_group().equals("1")){
                                addToggleItemView(teamRly,IS_TEAM_ADD,true);
                            }else{
                                addToggleItemView(teamRly,IS_TEAM_ADD,false);
                            }

                            if(userInfo.getIs_add_method_qrcode().equals("1")){
                                addToggleItemView(codeRly,IS_QRCODE_ADD,true);
                            }else{
                                addToggleItemView(codeRly,IS_QRCODE_ADD,false);
                            }

                        }
                    }

                    // On a transport failure only the net_broken toast is shown; the switches stay
                    // unbound.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,
                                context.getResources().getString(R.string.net_broken));
                    }
                });
    }


    //向远程更新个人信息
    private void postUpdateInfoToWeb(String info, final String value, final SwitchButton switchButton) {
        // The request carries the credentials plus exactly one setting, keyed by the server field
        // name chosen in OnChanged.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", DemoCache.getAccount());
        map.put("user_srt", DemoCache.getUserSrt());
        map.put(info, value);

        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>get(updateInfoUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString(), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Success is decided by the code in the body. A non-ok code shows the
                        // server's info text and reverts the switch.
                        BaseBean bb = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if(!CommonUtil.isOk(bb.getCode())) {
                            ToastHelper.showToast(context, bb.getInfo());
                            // Reverting inverts the sent value: a failed "0" (turn off) sets the
                            // switch back on, and a failed "1" sets it back off.
                            if(value.equals("0")) {
                                switchButton.setCheck(true);

                            }else {
                                switchButton.setCheck(false);
                            }
                        }
                    }

                    // A network failure reverts the switch the same way, so its state matches the
                    // last value the server accepted.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, getString(R.string.net_broken));
                        if(value.equals("0")) {
                            switchButton.setCheck(true);

                        }else {
                            switchButton.setCheck(false);
                        }
                    }
                });
    }




}
