/* Part of the backend stand-in (see BackendServer): 群：群扩展信息（邀请人）、群提示消息. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import com.netease.nimlib.sdk.impl.NimServerApi;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class TeamApis {

    /** 群 id -> {成员帐号: 邀请人帐号} */
    static final Map<String, Map<String, Object>> GROUP_EXT = new HashMap<>();

    private TeamApis() {
    }

    static void install() {
        // 群成员的邀请人；没有记录时 group_ext 为空
        APIS.put("get_group_ext_url", r -> {
            String group = r.s("group_code");
            if (group == null || group.isEmpty()) throw fail("群号不能为空");
            Map<String, Object> ext = GROUP_EXT.get(group);
            StringBuilder b = new StringBuilder();
            if (ext != null) Json.write(b, ext);
            return ok("成功", map("extMap", map("group_ext", ext == null ? null : b.toString())));
        });
        // 记下被邀请人的邀请人，并入已有的记录
        APIS.put("add_group_ext_url", r -> {
            String group = r.s("group_code");
            String ext = r.s("group_ext");
            if (group == null || group.isEmpty() || ext == null) throw fail("参数不完整");
            Object added;
            try {
                added = Json.parse(ext);
            } catch (Json.Error e) {
                throw fail("参数格式不对");
            }
            if (!(added instanceof Map)) throw fail("参数格式不对");
            GROUP_EXT.computeIfAbsent(group, k -> new LinkedHashMap<>()).putAll(cast(added));
            return ok("成功", null);
        });
        // 以用户的身份在群里发一条提示消息（type 1：群）
        APIS.put("send_tip_msg_url", r -> {
            User u = auth(r);
            String msg = r.s("msg");
            if (!"1".equals(r.s("type")) || r.s("join_id") == null) throw fail("不支持的消息类型");
            if (msg == null || msg.isEmpty()) throw fail("消息不能为空");
            NimServerApi.sendTeamTip(u.id(), r.s("join_id"), msg);
            return ok("发送成功", null);
        });
    }
}
