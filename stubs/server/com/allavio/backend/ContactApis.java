/* Part of the backend stand-in (see BackendServer): 通讯录与发现：找人找群、通讯录匹配、附近的人、打招呼、二维码、举报页. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import com.netease.nimlib.sdk.impl.NimServerApi;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ContactApis {

    /** 附近的人每页条数 */
    static final int NEARBY_PAGE_SIZE = 10;

    /**
     * 上报过位置的用户（按上报的先后，最近的在后）：打开附近的人即上报，update_user_info_url 带 user_location 空串即清除。
     * 应用不带坐标，所以这里只记谁在，距离都按同一处算（0 米）
     */
    static final Set<String> LOCATED = new LinkedHashSet<>();

    private ContactApis() {
    }

    static void install() {
        // 找朋友 {searchValue 手机号或信会号}：整号相同、且对方允许用这种方式加他（is_add_method_mobile / _id 为 "1"）
        APIS.put("find_new_friend_url", r -> {
            auth(r);
            String key = r.s("searchValue") == null ? "" : r.s("searchValue").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : USERS.values()) {
                if (!key.isEmpty() && (key.equals(u.f.get("user_phone")) && "1".equals(u.f.get("is_add_method_mobile"))
                        || key.equals(u.f.get("user_code")) && "1".equals(u.f.get("is_add_method_id")))) {
                    list.add(map("user_id", u.id(), "user_img", u.f.get("user_img"), "user_nickname", u.f.get("user_nickname")));
                }
            }
            return ok("成功", map("userInfoList", list));
        });
        // 找群 {searchValue 群名或群号}：群在云信那边，经它的服务端接口查
        APIS.put("find_new_team_url", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Team t : NimServerApi.findTeams(r.s("searchValue") == null ? "" : r.s("searchValue").trim())) {
                list.add(map("group_code", t.getId(), "group_name", t.getName(), "group_logo", t.getIcon()));
            }
            return ok("成功", map("groupList", list));
        });
        // 通讯录匹配：phoneList 是 JSON 文本 [{"user_phone":...}]，返回其中已注册的用户（每人一次）
        APIS.put("user_chat_getUserPhoneList", r -> {
            auth(r);
            String text = r.s("phoneList");
            List<Object> phones = text == null || text.isEmpty() ? new ArrayList<>() : (List<Object>) Json.parse(text);
            Set<User> found = new LinkedHashSet<>();
            for (Object o : phones) {
                Object phone = cast(o).get("user_phone");
                User u = phone == null ? null : BY_PHONE.get(phone.toString().trim());
                if (u != null) found.add(u);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : found) {
                list.add(map("user_id", u.id(), "user_nickname", u.f.get("user_nickname"),
                        "user_code", u.f.get("user_code"), "user_img", u.f.get("user_img")));
            }
            return ok("成功", map("userList", list));
        });
        // 附近的人 {page 从 0 起, user_sex "0" 全部 / "1" 男 / "2" 女（云信资料里的性别）}：上报过位置的其他人，最近上报的在前
        APIS.put("get_people_nearby_url", r -> {
            User me = auth(r);
            LOCATED.remove(me.id());
            LOCATED.add(me.id());
            String sex = r.has("user_sex") ? r.s("user_sex") : "0";
            List<String> recentFirst = new ArrayList<>(LOCATED);
            Collections.reverse(recentFirst);
            List<Map<String, Object>> all = new ArrayList<>();
            for (String id : recentFirst) {
                if (id.equals(me.id()) || !"0".equals(sex) && !sex.equals(String.valueOf(NimServerApi.getGender(id)))) continue;
                all.add(map("user_id", id, "user_nickname", USERS.get(id).f.get("user_nickname"), "distance", 0));
            }
            int page = r.page();
            int from = Math.min(Math.max(page, 0) * NEARBY_PAGE_SIZE, all.size());
            return ok("成功", map("userList", new ArrayList<>(all.subList(from, Math.min(from + NEARBY_PAGE_SIZE, all.size())))));
        });
        // 举报（report_type 2）/ 投诉（1）网页：参数直接在地址上 {user_id, report_type, report_join_id}
        APIS.put("index_toUtilReportList", r -> {
            User me = USERS.get(r.s("user_id"));
            User target = USERS.get(r.s("report_join_id"));
            if (me == null || target == null) throw fail("用户不存在");
            String kind = "1".equals(r.s("report_type")) ? "投诉" : "举报";
            StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(kind).append("</title></head><body><h3>").append(kind).append(" ")
                    .append(html(target.f.get("user_nickname"))).append("（").append(html(target.f.get("user_code")))
                    .append("）</h3><p>请选择").append(kind).append("原因：</p><ul>");
            for (String reason : new String[]{"色情低俗", "欺诈骗钱", "骚扰广告", "侮辱诋毁", "其他"}) {
                b.append("<li>").append(reason).append("</li>");
            }
            return new Raw(b.append("</ul></body></html>").toString(), "text/html; charset=utf-8");
        });
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
