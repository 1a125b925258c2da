/* Part of the backend stand-in (see BackendServer): 账号与安全：注销、修改登录密码、更换手机号. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

/**
 * Adds account-deletion and phone-rebinding handlers to APIS; both need a session and the phone's
 * latest code.
 */
final class AccountApis {

    private AccountApis() {
    }

    static void install() {
        // 注销：验证码须发到本账号的手机；删除账号及其会话，之后无法登录
        APIS.put("delete_user_phone", r -> {
            User u = auth(r);
            if (!r.phone().equals(u.f.get("user_phone"))) throw fail("手机号与账号不符");
            checkCode(r);
            USERS.remove(u.id());
            BY_PHONE.remove(u.f.get("user_phone"));
            BY_SRT.values().removeIf(o -> o == u);
            log("注销 " + u.id());
            return ok("注销成功", null);
        });
        // 换绑：验证码发到新手机号；新号不能已被注册
        APIS.put("update_bind_phone_url", r -> {
            User u = auth(r);
            checkCode(r);
            String phone = r.phone();
            if (BY_PHONE.containsKey(phone)) throw fail("该手机号已被绑定");
            BY_PHONE.remove(u.f.get("user_phone"));
            u.f.put("user_phone", phone);
            BY_PHONE.put(phone, u);
            return ok("手机号更换成功", null);
        });
    }
}
