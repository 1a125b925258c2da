/* Part of the backend stand-in (see BackendServer): 收藏：添加、分页列表、删除. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class CollectionApis {

    static final int PAGE_SIZE = 10;

    /** 所有人的收藏，按收藏先后 */
    static final List<Map<String, Object>> COLLECTIONS = new ArrayList<>();
    static int nextId = 1;

    /** 添加时可带的字段（读出时同名；删除时的键是 collection_ids） */
    static final String[] FIELDS = {"collection_content", "collection_from_id", "collection_from_type",
            "collection_local_name", "collection_local_size", "collection_video_img"};

    private CollectionApis() {
    }

    static void install() {
        APIS.put("add_cllection_url", r -> {
            User u = auth(r);
            String type = r.s("collection_type");
            if (type == null || !type.matches("[1-7]")) throw fail("该消息不能收藏");
            String content = r.s("collection_content");
            if (content == null || content.isEmpty()) throw fail("收藏内容不能为空");
            String id = String.valueOf(nextId++);
            Map<String, Object> c = map("collection_id", id, "user_id", u.id(), "collection_type", type);
            for (String k : FIELDS) c.put(k, r.has(k) ? r.s(k) : "");
            c.put("lrsj", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            c.put("bz", "c" + id);
            COLLECTIONS.add(c);
            return ok("收藏成功", map("collection_id", id));
        });
        // 自己的收藏，新的在前，每页 PAGE_SIZE 条，page 从 0 起
        APIS.put("get_go_cllection_list_url", r -> {
            User u = auth(r);
            int page = r.page();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : COLLECTIONS) {
                if (u.id().equals(c.get("user_id"))) mine.add(0, c);
            }
            int from = Math.min(Math.max(page, 0) * PAGE_SIZE, mine.size());
            return ok("成功", map("collectionList", new ArrayList<>(mine.subList(from, Math.min(from + PAGE_SIZE, mine.size())))));
        });
        // collection_ids：一个 id，或用逗号隔开的多个 id；只删自己的
        APIS.put("get_delete_cllection_url", r -> {
            User u = auth(r);
            String ids = r.s("collection_ids");
            if (ids == null || ids.trim().isEmpty()) throw fail("请选择要删除的收藏");
            List<String> wanted = List.of(ids.replace(" ", "").split(","));
            int before = COLLECTIONS.size();
            COLLECTIONS.removeIf(c -> u.id().equals(c.get("user_id")) && wanted.contains(c.get("collection_id")));
            if (COLLECTIONS.size() == before) throw fail("收藏不存在");
            return ok("删除成功", null);
        });
    }
}
