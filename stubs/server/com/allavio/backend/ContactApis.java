/* Part of the backend stand-in (see BackendServer): 通讯录与发现：找人找群、通讯录匹配、附近的人、打招呼、二维码、举报页. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class ContactApis {

    private ContactApis() {
    }

    static void install() {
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
