/* Part of the backend stand-in (see BackendServer): 红包：发单聊/群红包、抢红包、口令红包（看群消息抄送）、详情、群红包排行. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import com.netease.nimlib.sdk.impl.NimServerApi;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RedPacketApis {

    /** 红包类型 packets_type：1 拼手气，2 普通（每个金额相同），3 口令；发到 packets_join_type：1 群，2 单聊 */
    static final String LUCKY = "1", NORMAL = "2", TEAM = "1", P2P = "2";
    /** 红包 24 小时后过期 */
    static final long EXPIRY_MS = 24L * 60 * 60 * 1000;

    static final class Packet {
        int id;
        User sender;
        String type, joinType, joinId, appointId, msg, lrsj, finishTime = "";
        long time;
        int num, surNum;
        long money, oneMoney, surMoney;                   // 金额都以分计
        final List<Map<String, Object>> grabs = new ArrayList<>();  // 领取记录，先领先记
    }

    static final Map<String, Packet> PACKETS = new LinkedHashMap<>();    // packets_id -> 红包
    /** 群红包排行：group_code -> user_id -> {num, cents}（抢到的个数和金额，群主可清除） */
    static final Map<String, Map<String, long[]>> RANKS = new LinkedHashMap<>();
    static int nextPacket = 1, nextRecord = 1;

    private RedPacketApis() {
    }

    static void install() {
        APIS.put("add_red_packets_url", r -> {
            User u = auth(r);
            Packet p = new Packet();
            p.sender = u;
            p.type = r.s("packets_type");
            p.joinType = r.s("packets_join_type");
            p.joinId = r.s("packets_join_id");
            if (!LUCKY.equals(p.type) && !NORMAL.equals(p.type) && !"3".equals(p.type)) throw fail("红包类型错误");
            if (!TEAM.equals(p.joinType) && !P2P.equals(p.joinType)) throw fail("红包发送方式错误");
            if (p.joinId == null || p.joinId.isEmpty()) throw fail("请选择红包的接收人或群");
            if (r.has("packets_appoint_id") && !r.s("packets_appoint_id").isEmpty()) p.appointId = r.s("packets_appoint_id");
            if (P2P.equals(p.joinType)) p.appointId = p.joinId;            // 单聊红包只有对方能领
            try {
                p.num = Integer.parseInt(String.valueOf(r.s("packets_num")).trim());
            } catch (NumberFormatException e) {
                throw fail("请输入红包个数！");
            }
            if (p.num < 1) throw fail("请输入红包个数！");
            if (p.appointId != null && p.num != 1) throw fail("专属红包只能发一个");
            p.money = cents(WalletApis.amount(r.s("packets_money")));
            if (NORMAL.equals(p.type)) {
                p.oneMoney = cents(WalletApis.amount(r.s("packets_one_money")));
                if (p.oneMoney * p.num != p.money) throw fail("红包总金额与单个金额不符");
            }
            if (p.money < p.num) throw fail("单个红包金额不可低于0.01元");
            p.msg = r.s("packets_msg") == null ? "" : r.s("packets_msg");
            if ("3".equals(p.type) && p.msg.trim().isEmpty()) throw fail("请输入口令！");
            Wallet.checkPayPaw(u, r.s("user_pay_paw"));
            User to = P2P.equals(p.joinType) ? USERS.get(p.joinId) : null;
            if (P2P.equals(p.joinType) && to == null) throw fail("接收人不存在");
            Wallet.record(u, false, yuan(p.money), Wallet.LOG_RED_PACKET, "发红包", p.msg,
                    to == null ? null : to.f.get("user_nickname"));
            p.id = nextPacket++;
            p.time = System.currentTimeMillis();
            p.lrsj = now();
            p.surNum = p.num;
            p.surMoney = p.money;
            PACKETS.put(String.valueOf(p.id), p);
            return ok("发送成功", map("packets_id", String.valueOf(p.id)));
        });
        APIS.put("is_grab_red_url", r -> {
            User u = auth(r);
            Packet p = packet(r);
            return ok("成功", map("sendingMap", sendingMap(p), "isRed", p.surNum > 0 ? "1" : "0",
                    "isGrab", grabOf(p, u) != null ? "1" : "0", "is_overdue", overdue(p) ? "1" : "0"));
        });
        APIS.put("add_grab_red_url", r -> {
            User u = auth(r);
            Packet p = packet(r);
            grab(p, u);
            return ok("领取成功", detail(p, u));
        });
        // IM 的消息抄送：群里发的文字等于该群一个口令红包的口令时，替发送者领一份
        NimServerApi.messageCopy = (from, m) -> {
            if (m.getSessionType() == SessionTypeEnum.Team && m.getMsgType() == MsgTypeEnum.text) grabByPassword(from, m.getSessionId(), m.getContent());
        };
        APIS.put("get_grab_red_detail_url", r -> {
            User u = auth(r);
            return ok("成功", detail(packet(r), u));
        });
        APIS.put("get_red_rank_List", r -> {
            User u = auth(r);
            List<Map.Entry<String, long[]>> rows = new ArrayList<>(RANKS.getOrDefault(r.s("group_code"), new LinkedHashMap<>()).entrySet());
            rows.sort((a, b) -> a.getValue()[1] != b.getValue()[1] ? Long.compare(b.getValue()[1], a.getValue()[1])
                    : Long.compare(b.getValue()[0], a.getValue()[0]));
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> mine = map("no", "未上榜", "user_img", u.f.get("user_img"), "user_group_num", 0, "user_group_money", "0.00");
            for (Map.Entry<String, long[]> row : rows) {
                User who = USERS.get(row.getKey());
                list.add(map("user_id", Integer.valueOf(who.id()), "user_img", who.f.get("user_img"), "user_nickname",
                        who.f.get("user_nickname"), "user_group_num", row.getValue()[0], "user_group_money", yuan(row.getValue()[1]).toPlainString()));
                if (who == u) {
                    mine.put("no", String.valueOf(list.size()));
                    mine.put("user_group_num", row.getValue()[0]);
                    mine.put("user_group_money", yuan(row.getValue()[1]).toPlainString());
                }
            }
            return ok("成功", map("rankingList", list, "userRank", mine));
        });
        APIS.put("delete_red_ranking_list_all", r -> {
            auth(r);
            RANKS.remove(r.s("group_code"));
            return ok("清空成功", null);
        });
        // user_id 是要删除的那一行的用户（不是调用者），调用者由 user_srt 认出
        APIS.put("delete_red_ranking_item", r -> {
            auth(r);
            Map<String, long[]> ranks = RANKS.get(r.s("group_code"));
            if (ranks == null || ranks.remove(r.s("user_id")) == null) throw fail("该成员不在排行榜上");
            return ok("删除成功", null);
        });
    }

    /** u 领 p 的一份：记下领取、入账、计入群红包排行；领不了时抛 Fail */
    static void grab(Packet p, User u) {
        if (grabOf(p, u) != null) throw fail("你已经领过这个红包了");
        if (p.appointId != null && !p.appointId.equals(u.id())) throw fail("这是专属红包，你不能领取");
        if (overdue(p)) throw fail("红包已过期");
        if (p.surNum == 0) throw new Fail("600", "手慢了，红包已被抢完！", null);
        long part = split(p);
        p.surNum--;
        p.surMoney -= part;
        String time = now();
        if (p.surNum == 0) p.finishTime = time;
        p.grabs.add(map("record_id", nextRecord++, "user_id", u.id(), "log_num", yuan(part).toPlainString(), "gxsj", time));
        Wallet.record(u, true, yuan(part), Wallet.LOG_RED_PACKET, "领取红包", p.msg, p.sender.f.get("user_nickname"));
        if (TEAM.equals(p.joinType)) {
            long[] rank = RANKS.computeIfAbsent(p.joinId, k -> new LinkedHashMap<>()).computeIfAbsent(u.id(), k -> new long[2]);
            rank[0]++;
            rank[1] += part;
        }
    }

    /** from 在群 team 里发了文字 text：text 是该群口令红包的口令时领一份（领过、过期、领完的不再领） */
    static void grabByPassword(String from, String team, String text) {
        synchronized (LOCK) {
            User u = USERS.get(from);
            for (Packet p : PACKETS.values()) {
                if (u == null || !"3".equals(p.type) || !TEAM.equals(p.joinType) || !p.joinId.equals(team) || !p.msg.equals(text)) continue;
                try {
                    grab(p, u);
                    return;
                } catch (Fail e) {
                    // 这个口令红包他领不了，看下一个
                }
            }
        }
    }

    static Packet packet(Req r) {
        Packet p = PACKETS.get(r.s("packets_id"));
        if (p == null) throw fail("红包不存在");
        return p;
    }

    static Map<String, Object> grabOf(Packet p, User u) {
        for (Map<String, Object> g : p.grabs) {
            if (g.get("user_id").equals(u.id())) return g;
        }
        return null;
    }

    static boolean overdue(Packet p) {
        return p.surNum > 0 && System.currentTimeMillis() - p.time > EXPIRY_MS;
    }

    /** 本次领到的金额（分）：普通红包每个相同；拼手气在剩余金额里随机（最多为剩余平均的两倍），最后一个拿走剩下的 */
    static long split(Packet p) {
        if (NORMAL.equals(p.type)) return p.oneMoney;
        if (p.surNum == 1) return p.surMoney;
        long max = Math.min(p.surMoney / p.surNum * 2, p.surMoney - (p.surNum - 1));
        return 1 + RND.nextInt((int) max);
    }

    static Map<String, Object> sendingMap(Packet p) {
        return map("packets_id", p.id, "user_id", Integer.valueOf(p.sender.id()), "packets_type", p.type,
                "packets_join_type", p.joinType, "packets_join_id", p.joinId, "packets_appoint_id", p.appointId,
                "packets_money", yuan(p.money), "packets_sur_money", yuan(p.surMoney), "packets_one_money", yuan(p.oneMoney),
                "packets_num", p.num, "packets_sur_num", p.surNum, "packets_time", p.lrsj, "packets_msg", p.msg,
                "lrsj", p.lrsj, "bz", p.msg, "user_img", p.sender.f.get("user_img"), "user_nickname", p.sender.f.get("user_nickname"));
    }

    /** 红包详情（抢红包的返回也用它）：drawMoney 是 me 领到的金额，手气最佳在领完后才有意义 */
    static Map<String, Object> detail(Packet p, User me) {
        Map<String, Object> best = null;
        for (Map<String, Object> g : p.grabs) {
            if (best == null || new BigDecimal((String) g.get("log_num")).compareTo(new BigDecimal((String) best.get("log_num"))) > 0) best = g;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : p.grabs) {
            User who = USERS.get((String) g.get("user_id"));
            Map<String, Object> row = new LinkedHashMap<>(g);
            row.put("user_nickname", who.f.get("user_nickname"));
            row.put("user_img", who.f.get("user_img"));
            row.put("isMax", g == best ? "1" : "0");
            list.add(row);
        }
        Map<String, Object> mine = grabOf(p, me);
        return map("packets_id", String.valueOf(p.id), "user_id", p.sender.id(), "packets_type", p.type,
                "packets_join_type", p.joinType, "packets_msg", p.msg, "redImg", p.sender.f.get("user_img"),
                "redEnvelope", p.sender.f.get("user_nickname") + "的红包", "redNum", p.num, "collarNum", p.grabs.size(),
                "redMoney", yuan(p.money).toPlainString(), "collarMoney", yuan(p.money - p.surMoney).toPlainString(),
                "drawMoney", mine == null ? "0.00" : mine.get("log_num"), "finishTimeStr", p.finishTime, "gxsj", p.lrsj,
                "collarList", list);
    }

    static long cents(BigDecimal yuan) {
        return yuan.movePointRight(2).longValueExact();
    }

    static BigDecimal yuan(long cents) {
        return BigDecimal.valueOf(cents, 2);
    }
}
