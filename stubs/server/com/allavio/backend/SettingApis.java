/* Part of the backend stand-in (see BackendServer): 设置：关于我们、客服电话. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class SettingApis {

    /** 后台配置的“关于我们”文本（HTML）和客服电话 */
    static String aboutUs = "<h3>关于我们</h3><p>一款聊天、群聊与朋友圈应用。</p>";
    static String servicePhone = "400-000-0000";

    private SettingApis() {
    }

    static void install() {
        APIS.put("publicUtil_getAboutUs", r -> ok("成功", map("text", aboutUs)));
        APIS.put("get_customer_service_url", r -> ok("成功", map("service_phone", servicePhone)));
    }
}
