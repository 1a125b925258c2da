/*
 * Reads profiles from the SDK UserService cache and fetches them from the server by account.
 * getUserInfoAsync builds on fetch: it asks for a single account and turns the three SDK callback
 * outcomes into one SimpleCallback call.
 */
package com.allavio.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.allavio.nim.uikit.api.model.SimpleCallback;

import java.util.Collections;
import java.util.List;

/**
 * 用户资料：本地缓存就是 SDK 的 UserService，这里不另存一份，资料修改后读到的总是新的
 */
public class UserInfoProvider {

    /**
     * 已缓存的资料（实际类型为 NimUserInfo），没有缓存时为 null
     */
    public UserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /**
     * 从服务器取资料（结果进入缓存），回调在主线程。
     * 参数写成 ? super NimUserInfo，匿名的 SimpleCallback&lt;NimUserInfo&gt; 和 lambda 都能传
     */
    public void getUserInfoAsync(String account, final SimpleCallback<? super NimUserInfo> callback) {
        fetch(account, new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                // The request holds one account, so only the first entry matters. A null or empty
                // list still reports the success code, but with success false and a null result.
                NimUserInfo info = param == null || param.isEmpty() ? null : param.get(0);
                if (callback != null) {
                    callback.onResult(info != null, info, ResponseCode.RES_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onResult(false, null, code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    // An exception carries no SDK code, so -1 is reported in its place.
                    callback.onResult(false, null, -1);
                }
            }
        });
    }

    /**
     * 从服务器取一个帐号的资料，callback 可为 null
     */
    public void fetch(String account, RequestCallback<List<NimUserInfo>> callback) {
        // With a null callback, as NimUIKit.setAccount passes, the fetch only refreshes the SDK
        // cache.
        NIMClient.getService(UserService.class)
                .fetchUserInfo(Collections.singletonList(account))
                .setCallback(callback);
    }
}
