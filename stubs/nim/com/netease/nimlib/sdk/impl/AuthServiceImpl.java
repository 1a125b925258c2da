/* Stand-in for the NetEase IM SDK's AuthService implementation (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class AuthServiceImpl implements AuthService {

    // 帐号或 token 为空时的失败码
    private static final int CODE_BAD_LOGIN = 302;

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty token logs in here unchecked, whereas the real SDK has the IM server
        // verify it.
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return NimFuture.failed(CODE_BAD_LOGIN);
        }
        String account = info.getAccount();
        NimStore.users.putIfAbsent(account, new UserInfoImpl(account));
        NimStore.currentAccount = account;
        return NimFuture.success(info);
    }

    @Override
    public void logout() {
        NimStore.currentAccount = null;
    }

    @Override
    public int getKickedClientType() {
        return NimStore.kickedClientType;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
