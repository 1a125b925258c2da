/* Part of the backend stand-in (see BackendServer): 朋友圈：动态、评论、点赞、通知、封面、相册、视频上传. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import com.netease.nimlib.sdk.impl.NimServerApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CircleApis {

    static final int PAGE_SIZE = 10;

    /** 一条动态：发表时的字段，加上它的评论和点赞（按时间先后）。 */
    static final class Post {
        final Map<String, Object> f = new LinkedHashMap<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
        final List<Map<String, Object>> likes = new ArrayList<>();

        String user() {
            return (String) f.get("user_id");
        }
    }

    static final Map<Integer, Post> POSTS = new LinkedHashMap<>();   // 按发表先后
    static final List<Map<String, Object>> NOTICES = new ArrayList<>(); // 发给动态作者的评论、点赞通知
    static int nextPost = 1, nextComment = 1, nextLike = 1;

    private CircleApis() {
    }

    static void install() {
        APIS.put("add_dynamict_url", r -> {
            User u = auth(r);
            String content = r.s("dynamict_content") == null ? "" : r.s("dynamict_content");
            if (content.trim().isEmpty() && imgs(r.s("dynamict_imgs")).isEmpty() && blank(r.s("dynamict_video"))) {
                throw fail("发表内容不能为空");
            }
            Post p = new Post();
            int id = nextPost++;
            p.f.putAll(map("dynamict_id", id, "user_id", u.id(), "dynamict_type", r.s("dynamict_type"),
                    "dynamict_content", content, "dynamict_imgs", r.s("dynamict_imgs"), "dynamict_video", r.s("dynamict_video"),
                    "dynamict_cover", r.s("dynamict_cover"), "dynamict_open_type", r.s("dynamict_open_type"), "lrsj", now()));
            POSTS.put(id, p);
            return ok("发表成功", map("dynamict_id", id));
        });
        // app 只发 dynamict_id；带了 user_id 时只许删自己的
        APIS.put("delete_dynamict_url", r -> {
            int id = postId(r);
            Post p = post(id);
            if (r.has("user_id") && !auth(r).id().equals(p.user())) throw fail("只能删除自己的动态");
            POSTS.remove(id);
            NOTICES.removeIf(n -> n.get("dynamict_id").equals(id));
            return ok("删除成功", null);
        });
        // 朋友圈：我和好友的动态（好友关系在云信那边，经它的服务端接口查），新的在前；另带我的未读通知数和最近一条的发送人
        APIS.put("get_dynamict_list_url", r -> {
            User u = auth(r);
            List<Post> all = new ArrayList<>();
            for (Post p : POSTS.values()) {
                if (u.id().equals(p.user()) || NimServerApi.isFriend(u.id(), p.user())) all.add(0, p);
            }
            List<Object> list = new ArrayList<>();
            for (Post p : page(all, r)) list.add(item(p));
            int unread = 0;
            String head = null;
            for (Map<String, Object> n : NOTICES) {
                if (u.id().equals(n.get("to")) && !Boolean.TRUE.equals(n.get("read"))) {
                    unread++;
                    head = (String) n.get("from");
                }
            }
            return ok("成功", map("dynamictList", list, "notice_num", unread, "notice_user_id", head));
        });
        APIS.put("get_dynamict_detail_url", r -> {
            auth(r);
            return ok("成功", item(post(postId(r))));
        });
        APIS.put("add_comment_url", r -> {
            User u = auth(r);
            Post p = post(postId(r));
            String content = r.s("comment_content");
            if (blank(content)) throw fail("评论内容不能为空");
            String reply = blank(r.s("reply_user_id")) ? null : r.s("reply_user_id");
            if (reply != null && !USERS.containsKey(reply)) throw fail("回复的用户不存在");
            Map<String, Object> c = map("id", String.valueOf(nextComment++), "user_id", u.id(), "reply_user_id", reply,
                    "content", content.trim());
            p.comments.add(c);
            notice(p, u, reply, content.trim());
            return ok("评论成功", comment(c));
        });
        APIS.put("delete_comment_url", r -> {
            User u = auth(r);
            for (Post p : POSTS.values()) {
                for (Iterator<Map<String, Object>> it = p.comments.iterator(); it.hasNext(); ) {
                    Map<String, Object> c = it.next();
                    if (c.get("id").equals(r.s("comment_id"))) {
                        if (!u.id().equals(c.get("user_id"))) throw fail("只能删除自己的评论");
                        it.remove();
                        return ok("删除成功", null);
                    }
                }
            }
            throw fail("评论不存在");
        });
        // like_type "1" 点赞，"0" 取消
        APIS.put("add_like_url", r -> {
            User u = auth(r);
            Post p = post(postId(r));
            Map<String, Object> mine = null;
            for (Map<String, Object> l : p.likes) {
                if (u.id().equals(l.get("user_id"))) mine = l;
            }
            if (!"1".equals(r.s("like_type"))) {
                if (mine == null) throw fail("还没有点赞");
                p.likes.remove(mine);
                return ok("已取消", map("id", mine.get("id")));
            }
            if (mine != null) throw fail("已经点过赞了");
            Map<String, Object> like = map("id", String.valueOf(nextLike++), "user_id", u.id());
            p.likes.add(like);
            notice(p, u, null, "点赞");
            return ok("点赞成功", like(like));
        });
        // 取通知时把取到的标为已读
        APIS.put("get_dynamict_notice_list_url", r -> {
            User u = auth(r);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> n : NOTICES) {
                if (u.id().equals(n.get("to"))) mine.add(0, n);
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> n : page(mine, r)) {
                n.put("read", true);
                Post p = POSTS.get(n.get("dynamict_id"));
                User from = USERS.get(n.get("from"));
                List<String> imgs = imgs((String) p.f.get("dynamict_imgs"));
                list.add(map("dynamict_id", n.get("dynamict_id"), "user_img", from.f.get("user_img"),
                        "user_nickname", from.f.get("user_nickname"), "reply_user_nickname", nick((String) n.get("reply_user_id")),
                        "notice_content", n.get("notice_content"), "lrsj", n.get("lrsj"),
                        "dynamict_img", !imgs.isEmpty() ? imgs.get(0) : p.f.get("dynamict_cover")));
            }
            return ok("成功", map("dynamictNoticeList", list));
        });
        APIS.put("get_clear_notice_list_url", r -> {
            User u = auth(r);
            NOTICES.removeIf(n -> u.id().equals(n.get("to")));
            return ok("清空成功", null);
        });
        // 个人相册：按天分组
        APIS.put("mine_circle_url", r -> {
            User owner = USERS.get(r.s("from_user_id"));
            if (owner == null) throw fail("用户不存在");
            List<Post> his = new ArrayList<>();
            for (Post p : POSTS.values()) {
                if (owner.id().equals(p.user())) his.add(0, p);
            }
            List<Object> days = new ArrayList<>();
            List<Object> sub = null;
            String day = null;
            for (Post p : page(his, r)) {
                String d = ((String) p.f.get("lrsj")).substring(0, 10);
                if (!d.equals(day)) {
                    day = d;
                    sub = new ArrayList<>();
                    days.add(map("date", d, "dynamictSubList", sub));
                }
                sub.add(new LinkedHashMap<>(p.f));
            }
            return ok("成功", map("userInfo", map("user_dynamic_img", owner.f.get("user_dynamic_img")), "dynamictList", days));
        });
        APIS.put("upload_video_url", r -> {
            String url = saveFile(r);
            Req poster = new Req(map(), r.port);
            poster.fileName = "poster.png";
            poster.fileBytes = SupportApis.png(0x607D8B);
            return ok("上传成功", map("url", url, "poster", saveFile(poster)));
        });
    }

    /** 动态作者收到别人的评论、点赞通知。 */
    static void notice(Post p, User from, String replyUser, String content) {
        if (from.id().equals(p.user())) return;
        NOTICES.add(map("to", p.user(), "from", from.id(), "reply_user_id", replyUser, "notice_content", content,
                "lrsj", now(), "dynamict_id", p.f.get("dynamict_id"), "read", false));
    }

    /** 朋友圈里的一条（CircleItem 的字段）。 */
    static Map<String, Object> item(Post p) {
        List<Object> photos = new ArrayList<>();
        for (String url : imgs((String) p.f.get("dynamict_imgs"))) photos.add(map("url", url));
        List<Object> favorters = new ArrayList<>();
        for (Map<String, Object> l : p.likes) favorters.add(like(l));
        List<Object> comments = new ArrayList<>();
        for (Map<String, Object> c : p.comments) comments.add(comment(c));
        User u = USERS.get(p.user());
        return map("id", String.valueOf(p.f.get("dynamict_id")), "user_id", p.user(), "user_nickname", u.f.get("user_nickname"),
                "user_img", u.f.get("user_img"), "dynamict_type", p.f.get("dynamict_type"), "dynamict_content", p.f.get("dynamict_content"),
                "photos", photos, "dynamict_video", p.f.get("dynamict_video"), "dynamict_cover", p.f.get("dynamict_cover"),
                "lrsj", p.f.get("lrsj"), "favorters", favorters, "comments", comments);
    }

    static Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.put("user_nickname", nick((String) c.get("user_id")));
        m.put("reply_user_nickname", nick((String) c.get("reply_user_id")));
        return m;
    }

    static Map<String, Object> like(Map<String, Object> l) {
        return map("id", l.get("id"), "user_id", l.get("user_id"), "user_nickname", nick((String) l.get("user_id")));
    }

    static String nick(String userId) {
        User u = userId == null ? null : USERS.get(userId);
        return u == null ? null : u.f.get("user_nickname");
    }

    /** dynamict_imgs 是 JSON 数组文本 [{"img":url}]。 */
    static List<String> imgs(String json) {
        List<String> urls = new ArrayList<>();
        if (blank(json)) return urls;
        Object list = Json.parse(json);
        if (!(list instanceof List)) throw fail("参数错误");
        for (Object o : (List<?>) list) {
            if (o instanceof Map && ((Map<?, ?>) o).get("img") != null) urls.add(String.valueOf(((Map<?, ?>) o).get("img")));
        }
        return urls;
    }

    static int postId(Req r) {
        try {
            return Integer.parseInt(r.s("dynamict_id"));
        } catch (NumberFormatException e) {
            throw fail("动态不存在");
        }
    }

    static Post post(int id) {
        Post p = POSTS.get(id);
        if (p == null) throw fail("动态不存在");
        return p;
    }

    /** 第 page 页（从 0 起，每页 PAGE_SIZE 条）。 */
    static <T> List<T> page(List<T> all, Req r) {
        int from = Math.min(all.size(), r.page() * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
