package com.allavio.nim.uikit.api;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.allavio.nim.uikit.api.model.contact.ContactProvider;
import com.allavio.nim.uikit.api.model.session.SessionCustomization;
import com.allavio.nim.uikit.api.model.user.UserInfoProvider;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.session.activity.TeamMessageActivity;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.allavio.nim.uikit.common.DemoCache;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;


/**
 * UI 组件入口。当前帐号和 Context 只存在 DemoCache 里，这里只读取
 */
public class NimUIKit {

    private static UserInfoProvider userInfoProvider;

    private static ContactProvider contactProvider;

    private static SessionCustomization commonTeamSessionCustomization;

    public static String getAccount() {
        return DemoCache.getAccount();
    }

    public static Context getContext() {
        return DemoCache.getContext();
    }

    /**
     * 由 DemoCache.setAccount 调用（帐号已存好），这里只重新加载该帐号的资料
     */
    public static void setAccount(String account) {
        if (!TextUtils.isEmpty(account)) {
            getUserInfoProvider().fetch(account, null);
        }
    }

    public static UserInfoProvider getUserInfoProvider() {
        if (userInfoProvider == null) {
            userInfoProvider = new UserInfoProvider();
        }
        return userInfoProvider;
    }

    public static ContactProvider getContactProvider() {
        if (contactProvider == null) {
            contactProvider = new ContactProvider();
        }
        return contactProvider;
    }

    /**
     * 打开联系人选择器，选中的帐号以 "RESULT_DATA" 返回给 requestCode
     */
    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        ContactSelectActivity.startActivityForResult(context, option, requestCode);
    }

    /**
     * IM 登录；帐号由调用方随后通过 DemoCache.setAccount 保存
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(callback);
        return future;
    }

    /**
     * 注销时清理 UI 组件的状态
     */
    public static void logout() {
        userInfoProvider = null;
    }

    /**
     * 聊天界面用 viewHolder 显示带 attach 类附件（或其子类）的消息
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    /**
     * 群聊界面的定制（输入框下方的按钮）
     */
    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static void startTeamSession(Context context, String teamId) {
        TeamMessageActivity.start(context, teamId, commonTeamSessionCustomization);
    }
}
