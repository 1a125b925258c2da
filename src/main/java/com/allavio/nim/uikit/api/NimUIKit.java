package com.allavio.nim.uikit.api;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.allavio.nim.uikit.api.model.user.UserInfoProvider;
import com.allavio.nim.uikit.common.DemoCache;

import java.util.List;

/**
 * UI 组件入口。当前帐号和 Context 只存在 DemoCache 里，这里只读取
 */
public class NimUIKit {

    private static UserInfoProvider userInfoProvider;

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

    /**
     * IM 登录：成功后先取自己的资料，再回调 onSuccess（取资料失败也算登录成功）；失败原样回调。
     * 帐号由调用方随后通过 DemoCache.setAccount 保存
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        LoginFuture future = new LoginFuture(NIMClient.getService(AuthService.class).login(loginInfo), callback);
        future.start();
        return future;
    }

    /**
     * 注销时清理 UI 组件的状态
     */
    public static void logout() {
        userInfoProvider = null;
    }

    /**
     * 包住 SDK 的登录任务，abort 之后不再回调（包括取资料阶段）
     */
    private static class LoginFuture implements AbortableFuture<LoginInfo> {

        private final AbortableFuture<LoginInfo> login;
        private RequestCallback<LoginInfo> callback;
        private boolean aborted;

        LoginFuture(AbortableFuture<LoginInfo> login, RequestCallback<LoginInfo> callback) {
            this.login = login;
            this.callback = callback;
        }

        void start() {
            login.setCallback(new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(final LoginInfo param) {
                    getUserInfoProvider().fetch(param.getAccount(), new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> infos) {
                            done(param);
                        }

                        @Override
                        public void onFailed(int code) {
                            done(param);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            done(param);
                        }
                    });
                }

                @Override
                public void onFailed(int code) {
                    if (live()) {
                        callback.onFailed(code);
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    if (live()) {
                        callback.onException(exception);
                    }
                }
            });
        }

        private void done(LoginInfo param) {
            if (live()) {
                callback.onSuccess(param);
            }
        }

        private boolean live() {
            return !aborted && callback != null;
        }

        @Override
        public void setCallback(RequestCallback<LoginInfo> callback) {
            this.callback = callback;
        }

        @Override
        public boolean abort() {
            aborted = true;
            return login.abort();
        }
    }
}
