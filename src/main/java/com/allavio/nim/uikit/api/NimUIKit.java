/*
 * Static entry point of the UI kit. It lazily builds one shared instance each of the user, team
 * and contact providers and of the contact-change observable, and hands them to the rest of the
 * kit. The current account and Context are read from DemoCache rather than stored here. Login goes
 * straight to the SDK AuthService, and setAccount, called once the account is saved, refreshes
 * that account's profile. Chat screens depend on shared state set up in advance: message view
 * holders registered through registerMsgItemViewHolder, and the team session customization, which
 * has to be set before startTeamSession to take effect.
 */
package com.allavio.nim.uikit.api;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.allavio.nim.uikit.api.model.contact.ContactChangedObservable;
import com.allavio.nim.uikit.api.model.contact.ContactProvider;
import com.allavio.nim.uikit.api.model.session.SessionCustomization;
import com.allavio.nim.uikit.api.model.team.TeamProvider;
import com.allavio.nim.uikit.api.model.user.UserInfoProvider;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.session.activity.TeamMessageActivity;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.allavio.nim.uikit.common.DemoCache;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.Map;


/**
 * UI 组件入口。当前帐号和 Context 只存在 DemoCache 里，这里只读取
 */
public class NimUIKit {

    /**
     * Created on first use by getUserInfoProvider and set back to null by logout, so the first
     * call after logout builds a fresh instance.
     */
    private static UserInfoProvider userInfoProvider;

    private static TeamProvider teamProvider;

    private static SessionCustomization commonTeamSessionCustomization;

    private static ContactProvider contactProvider;

    private static ContactChangedObservable contactChangedObservable;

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
        // A null or empty account skips the fetch. The null callback means the fetched profile
        // only lands in the SDK cache.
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

    public static TeamProvider getTeamProvider() {
        if (teamProvider == null) {
            teamProvider = new TeamProvider();
        }
        return teamProvider;
    }

    public static ContactProvider getContactProvider() {
        if (contactProvider == null) {
            contactProvider = new ContactProvider();
        }
        return contactProvider;
    }

    /**
     * 好友、黑名单变化的通知
     */
    public static ContactChangedObservable getContactChangedObservable() {
        if (contactChangedObservable == null) {
            contactChangedObservable = new ContactChangedObservable();
        }
        return contactChangedObservable;
    }

    /**
     * 星标好友：好友的服务器扩展里 star 为 "1"（没有扩展时不是）
     */
    public static boolean isStarFriend(String account) {
        // Linear scan of the SDK friend list, where the first friend with a matching account
        // decides the result. String.valueOf turns a missing key into the text null and a numeric
        // 1 into the text 1, so only a value that prints as 1 counts as starred.
        for (Friend friend : NIMClient.getService(FriendService.class).getFriends()) {
            if (friend.getAccount().equals(account)) {
                Map<String, Object> extension = friend.getServerExtension();
                return extension != null && "1".equals(String.valueOf(extension.get("star")));
            }
        }
        return false;
    }

    /**
     * IM 登录；帐号由调用方随后通过 DemoCache.setAccount 保存
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        // The callback is attached before the future is returned, and the caller keeps the future
        // so it can abort the login.
        future.setCallback(callback);
        return future;
    }

    /**
     * 注销时清理 UI 组件的状态
     */
    public static void logout() {
        // Only the user-info provider is dropped; the team and contact providers and the contact
        // observable keep their instances.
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
        // Passes whatever customization is stored at this moment, which is null until
        // setCommonTeamSessionCustomization has been called.
        TeamMessageActivity.start(context, teamId, commonTeamSessionCustomization);
    }

    /**
     * 打开联系人选择界面（context 须为 Activity），结果在 onActivityResult 的 RESULT_DATA 里
     */
    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        ContactSelectActivity.startActivityForResult(context, option, requestCode);
    }
}
