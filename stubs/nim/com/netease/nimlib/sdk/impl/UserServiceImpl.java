/* Stand-in for the NetEase IM SDK's UserService implementation (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserServiceImpl implements UserService {

    // 未登录时修改资料的失败码
    private static final int CODE_NOT_LOGGED_IN = 403;

    @Override
    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : NimStore.users.get(account);
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                NimUserInfo info = getUserInfo(account);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return NimFuture.success(list);
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        UserInfoImpl me = NimStore.me();
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        if (fields != null) {
            for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
                Object v = e.getValue();
                // Keys other than these five are dropped without error here, while the SDK also
                // updates fields such as birthday, mobile and email.
                switch (e.getKey()) {
                    case Name:
                        me.name = str(v);
                        break;
                    case SIGNATURE:
                        me.signature = str(v);
                        break;
                    case AVATAR:
                        me.avatar = str(v);
                        break;
                    case GENDER:
                        me.gender = gender(v);
                        break;
                    case EXTEND:
                        // 可以是 JSON 字符串，也可以是 Map
                        me.extension = v instanceof Map ? new JSONObject((Map) v).toString() : str(v);
                        break;
                }
            }
        }
        return NimFuture.success(null);
    }

    private static String str(Object v) {
        return v == null ? null : v.toString();
    }

    private static GenderEnum gender(Object v) {
        if (v instanceof GenderEnum) {
            return (GenderEnum) v;
        }
        if (v instanceof Number) {
            for (GenderEnum g : GenderEnum.values()) {
                if (g.getValue() == ((Number) v).intValue()) {
                    return g;
                }
            }
        }
        return GenderEnum.UNKNOWN;
    }
}
