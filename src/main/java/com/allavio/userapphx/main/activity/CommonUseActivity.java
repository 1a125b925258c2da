/*
 * Shows a settings screen whose rows open other settings screens, clear all local chat history
 * after a confirmation dialog, and drive two switches. The friend-circle reminder switch starts
 * from the logged-in account's NIM user-info extension map, and changing it writes that whole map
 * back through UserService. The add-verification switch gets its state and listener only when the
 * server's user-info request answers. Changing it sends the new value to the server, and on a
 * failing code or network error the switch is set back. Every switch reports to OnChanged, which
 * picks the setting by the tag string given in addToggleItemView.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.contact.activity.BlackListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用设置界面
 */
public class CommonUseActivity extends BaseActivity implements View.OnClickListener,SwitchButton.OnChangedListener {
    // model
    public static final String IS_FRIEND_CIRCLE_REMIND = "isFriendCircleRemind";
    /**
     * Extension-map key; OnChanged stores its value as the string "1" or "0".
     */
    public static final String IS_MESSAGE_REMIND = "isMessageRemind";

    /**
     * Tag of the verification switch; it must equal the literal "isVerify" case in OnChanged.
     */
    private final String IS_VERIFY = "isVerify";

    /**
     * Holds the activity so the anonymous callbacks and the dialog listener can reach it, since
     * `this` there is the anonymous object.
     */
    private Context context;
    // view
    private RelativeLayout verifyRly;

    // 获取个人信息url
    private String getUserUrl;

    private String updateInfoUrl;

    public static void start(Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, CommonUseActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_use_activity);

        context = this;

        // Fills the base_url format string with the endpoint path resource; this must run before
        // initView, because postUserInfoFromWeb reads getUserUrl.
        getUserUrl = String.format(getString(R.string.base_url),getString(R.string.get_user_url));
        updateInfoUrl = String.format(getString(R.string.base_url),getString(R.string.update_user_info_url));

        // Runs after setContentView, since every findViewById below needs the inflated layout.
        initView();
    }

    // 初始化
    public void initView() {
        // 点击
        findViewById(R.id.add_me_way_lly).setOnClickListener(this);
        findViewById(R.id.message_bg_lly).setOnClickListener(this);
        findViewById(R.id.font_size_lly).setOnClickListener(this);
        findViewById(R.id.blacklist_lly).setOnClickListener(this);
        findViewById(R.id.clear_lly).setOnClickListener(this);

        // 加我为好友
        verifyRly = (RelativeLayout) findViewById(R.id.add_verify_rly);
        // Each row reuses the same child ids, so the title and toggle lookups are scoped to the
        // row, not the whole window.
        TextView titleTv = (TextView) verifyRly.findViewById(R.id.user_profile_title);
        titleTv.setText("加我为好友时需要验证");
        RelativeLayout remindRly = (RelativeLayout) findViewById(R.id.friend_circle_remind_rly);

        //朋友圈提醒,从用户扩展信息获取
        TextView titleFriendCircleTv = (TextView) remindRly.findViewById(R.id.user_profile_title);
        titleFriendCircleTv.setText("朋友圈更新提醒");

        // 消息提醒
        findViewById(R.id.message_remind_rly).setOnClickListener(this);

        // The request is only started here; the verification switch gets no state or listener
        // until the response arrives, possibly after the code below has run.
        postUserInfoFromWeb();

        // Without cached NIM user info for the account, the friend-circle switch is left without a
        // state or a listener.
        if(NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount()) == null){
            return;
        }
        Map<String, Object> map = NIMClient.getService(UserService.class)
                .getUserInfo(NimUIKit.getAccount())
                .getExtensionMap();

        // A null or empty extension map means the reminder defaults to on.
        boolean isFriendCircleRemind = map == null || map.isEmpty();

        if(map != null && !map.isEmpty()){
            try{
                // 朋友圈提醒
                String isFriendCircleRemindStr = (String) map.get(IS_FRIEND_CIRCLE_REMIND);
                // A missing value or "1" turns the reminder on; any other value leaves false, e.g.
                // {"isFriendCircleRemind":"0"} gives false.
                if(TextUtils.isEmpty(isFriendCircleRemindStr) || isFriendCircleRemindStr.equals("1")){
                    isFriendCircleRemind = true;
                }

                // 消息提醒
                String isMessageRemindStr = (String) map.get(IS_MESSAGE_REMIND);
                if(!TextUtils.isEmpty(isMessageRemindStr)){
                    isMessageRemindStr.equals("1");
                }
            }catch (Exception e){
                throw e;
            }
        }

        // 朋友圈提醒开关
        addToggleItemView(remindRly,IS_FRIEND_CIRCLE_REMIND, isFriendCircleRemind);
    }

    /***********************************点击事件********************************************/
    @Override
    public void onClick(View v) {
        // Each row id maps to one target screen started with the activity context; ids not listed
        // do nothing.
        switch (v.getId()) {
            case R.id.add_me_way_lly:
                // 加我为好友的方式
                AddMeWayActivity.start(context);
                break;

            case R.id.message_bg_lly:
                // 聊天背景
                ChatBackgroundActivity.start(context);
                break;

            case R.id.font_size_lly:
                // 字体大小
                FontSizeActivity.start(context);
                break;

            case R.id.blacklist_lly:
                // 黑名单
                BlackListActivity.start(context);
                break;

            case R.id.message_remind_rly:
                // 消息提醒
                NewMsgSettingActivity.start(context);
                break;

            case R.id.clear_lly:
                // 清空聊天记录
                CommonToastDialog dialog = new CommonToastDialog(context,"将清空所有个人和群的聊天记录");
                // The dialog is shown before the listener is set; the database is cleared only
                // when the callback reports true.
                dialog.show();
                dialog.setOnOkclickListener(new CommonToastDialog.onOkclickListener() {
                    @Override
                    public void onClick(boolean isClick) {
                        if(isClick)
                        {
                            NIMClient.getService(MsgService.class).clearMsgDatabase(true);
                            ToastHelper.showToast(context,"聊天记录已清空");
                        }
                    }
                });
                break;
        }
    }

    /**************************************初始化开关*****************************************/
    /**
     * 添加切换按钮
     *
     * @param rl 包含切换按钮的布局
     * @param tag
     */
    private void addToggleItemView(RelativeLayout rl,String tag, boolean check) {
        // The row layout must contain a user_profile_toggle view; the tag set here is what
        // OnChanged switches on.
        SwitchButton sb = (SwitchButton) rl.findViewById(R.id.user_profile_toggle);
        sb.setCheck(check);
        sb.setOnChangedListener(this);
        sb.setTag(tag);
    }

    /***********************************开关状态监听********************************************/
    @Override
    public void OnChanged(View v, boolean checkState) {
        // Same guard as in initView: with no cached user info, the change is not saved anywhere.
        if(NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount()) == null){
            return;
        }
        Map<String, Object> map = NIMClient.getService(UserService.class)
                .getUserInfo(NimUIKit.getAccount())
                .getExtensionMap();

        // update
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        // A null map becomes a new map, so the update still sends an EXTEND field holding just the
        // changed key.
        if (map == null) {
            map = new HashMap<String, Object>();
        }

        // The tag is one of the keys passed to addToggleItemView; a string matching no case does
        // nothing.
        String labBack = (String) v.getTag();
        switch (labBack) {
            case IS_FRIEND_CIRCLE_REMIND:
                if (checkState) {
                    map.put(IS_FRIEND_CIRCLE_REMIND, "1");
                } else {
                    map.put(IS_FRIEND_CIRCLE_REMIND, "0");
                }

                String isMessageRemindStr = (String) map.get(IS_MESSAGE_REMIND);
                if(!TextUtils.isEmpty(isMessageRemindStr)){
                    map.put(IS_MESSAGE_REMIND, isMessageRemindStr);
                }

                // The whole extension map is sent as EXTEND, so the other stored keys go along
                // with the changed one.
                fields.put(UserInfoFieldEnum.EXTEND, map);
                // update
                NIMClient.getService(UserService.class).updateUserInfo(fields);
                break;

            case IS_MESSAGE_REMIND:
                if (checkState) {
                    map.put(IS_MESSAGE_REMIND, "1");
                } else {
                    map.put(IS_MESSAGE_REMIND, "0");
                }

                // SDKOptions服务器消息通知开关
                NIMClient.toggleNotification(checkState);

                String isFriendCircleRemindStr = (String) map.get(IS_FRIEND_CIRCLE_REMIND);
                if(!TextUtils.isEmpty(isFriendCircleRemindStr)){
                    map.put(IS_FRIEND_CIRCLE_REMIND, isFriendCircleRemindStr);
                }

                fields.put(UserInfoFieldEnum.EXTEND, map);
                // update
                NIMClient.getService(UserService.class).updateUserInfo(fields);
                break;

            // Matches IS_VERIFY; the server field is_add_need_verification gets "1" when checked
            // and "0" otherwise.
            case "isVerify":
                if(checkState){
                    postUpdateInfoToWeb("is_add_need_verification","1",(SwitchButton)v);
                }else{
                    postUpdateInfoToWeb("is_add_need_verification","0",(SwitchButton)v);
                }
                break;
        }
    }

    //个人信息从网络获取
    private void postUserInfoFromWeb(){
        // The account id and user_srt are packed as one JSON string and sent as the single query
        // parameter "mapStr".
        JSONObject object = new JSONObject();
        object.put("user_id", DemoCache.getAccount());
        object.put("user_srt", DemoCache.getUserSrt());
        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", object.toString())//参数1：键 参数2：值
                .execute(new StringCallback() {//请求结果的回调
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a body that passes isBaseBeanOk is parsed; otherwise the
                        // verification switch keeps no state or listener.
                        if(CommonUtil.isBaseBeanOk(response.body())){

                            PersenUserInfoBean persenUserInfoBean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);

                            PersenUserInfoBean.DataBean.UserInfoBean userInfoBean = persenUserInfoBean.getData().getUserInfo();

                            // Only the string "1" turns it on; a null user-info object or any
                            // other value gives an unchecked switch.
                            if(userInfoBean !=null && "1".equals(userInfoBean.getIs_add_need_verification())){
                                addToggleItemView(verifyRly,IS_VERIFY,true);
                            }else{
                                addToggleItemView(verifyRly,IS_VERIFY,false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error only a toast is shown, and the verification switch
                        // stays unwired.
                        ToastHelper.showToast(context,getResources().getString(R.string.net_broken));
                    }
                });
    }

    //更新个人信息到服务器，失败时恢复开关状态
    private void postUpdateInfoToWeb(String key,final String value,final SwitchButton switchButton){
        // Same credential fields as the read request, plus the one changed field, again sent as
        // the JSON "mapStr" parameter.
        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("user_id", DemoCache.getAccount());
        paramsMap.put("user_srt", DemoCache.getUserSrt());
        paramsMap.put(key, value);
        JSONObject object = new JSONObject(paramsMap);

        OkGo.<String>get(updateInfoUrl)
                .tag(this)
                .params("mapStr", object.toString())//参数1：键 参数2：值
                .execute(new StringCallback() {//请求结果的回调
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply is parsed as a BaseBean; when its code is not ok, the server's
                        // info text is shown.
                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if(!CommonUtil.isOk(baseBean.getCode())){
                            ToastHelper.showToast(context,baseBean.getInfo());

                            // Sets the switch back: sending "0" sets it to checked again, and
                            // sending "1" sets it to unchecked.
                            switchButton.setCheck(value.equals("0") ? true : false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,getString(R.string.net_broken));

                        // A network failure sets the switch back the same way as a failing code.
                        switchButton.setCheck(value.equals("0") ? true : false);
                    }
                });
    }
}
