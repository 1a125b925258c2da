/* Part of the backend stand-in (see BackendServer): 个人资料：信会号、实名认证、个人二维码. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class ProfileApis {

    private ProfileApis() {
    }

    static void install() {
        // 修改信会号：只能改一次（is_updatecode "1" 表示还能改），新号不能与别人重复
        APIS.put("get_judge_number_url", r -> {
            User u = auth(r);
            if (!"1".equals(u.f.get("is_updatecode"))) throw fail("信会号只能修改一次");
            String code = r.s("user_code");
            if (code == null || code.trim().isEmpty()) throw fail("信会号不能为空");
            for (User o : USERS.values()) {
                if (o != u && code.equals(o.f.get("user_code"))) throw fail("该信会号已被使用");
            }
            u.f.put("user_code", code);
            u.f.put("is_updatecode", "0");
            return ok("信会号修改成功", null);
        });
        // 已登录用户在个人信息页绑定微信（type 1）；其余仍是登录时的绑定
        Api loginBind = APIS.get("publicLogin_updateWeiXinBangdin");
        APIS.put("publicLogin_updateWeiXinBangdin", r -> {
            if (!"1".equals(r.s("type"))) return loginBind.handle(r);
            User u = auth(r);
            String openid = r.s("user_openid");
            wxFree(u, openid);
            bindWx(u, r, openid);
            return ok("绑定成功", map("userInfo", publicUser(u)));
        });
    }
}
