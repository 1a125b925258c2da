/* Part of the backend stand-in (see BackendServer): wallet state shared by the wallet, bank-card,
 * pay-password and red-packet endpoints: balance (user_money), transaction log, pay and gesture
 * passwords, bank cards. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Wallet {

    /** 流水类别 log_type（"3" 时详情显示流水的 bz） */
    static final String LOG_RECHARGE = "1", LOG_WITHDRAW = "2", LOG_RED_PACKET = "3", LOG_RED_REFUND = "4";

    static final Map<String, String> PAY_PAW = new HashMap<>();                  // user_id -> 支付密码
    static final Map<String, String> HAND_PAW = new HashMap<>();                 // user_id -> 手势密码
    static final Map<String, List<Map<String, Object>>> LOGS = new HashMap<>();  // user_id -> 流水（先旧后新）
    static final Map<String, List<Map<String, Object>>> CARDS = new HashMap<>(); // user_id -> 银行卡
    static int nextLog = 1;

    private Wallet() {
    }

    static BigDecimal balance(User u) {
        return new BigDecimal(u.f.get("user_money"));
    }

    /**
     * 记一笔账并改余额：收入加、支出减（余额不足时失败）。counterparty 为对方昵称，可为 null。
     */
    static Map<String, Object> record(User u, boolean income, BigDecimal num, String logType, String message,
                                      String bz, String counterparty) {
        num = num.setScale(2, RoundingMode.HALF_UP);
        BigDecimal after = income ? balance(u).add(num) : balance(u).subtract(num);
        if (after.signum() < 0) throw fail("余额不足");
        u.f.put("user_money", after.toPlainString());
        String now = now();
        int id = nextLog++;
        Map<String, Object> log = map("log_id", id, "user_id", u.id(),
                "log_transaction_type", income ? "1" : "2", "log_type", logType, "log_num", num.toPlainString(),
                "log_message", message, "log_serialnumber", now.replaceAll("\\D", "") + id,
                "lrsj", now, "bz", bz, "user_nickname", counterparty);
        LOGS.computeIfAbsent(u.id(), k -> new ArrayList<>()).add(log);
        return log;
    }

    /** 支付密码：没设置过、或不相同时失败。 */
    static void checkPayPaw(User u, String paw) {
        String set = PAY_PAW.get(u.id());
        if (set == null) throw fail("请先设置支付密码");
        if (!set.equals(paw)) throw fail("支付密码错误");
    }

    /** get_user 的返回里不带真实密码：设置过的给出掩码，没设置的不出现（null）。 */
    static void mask(User u, Map<String, Object> info) {
        info.put("user_pay_paw", PAY_PAW.containsKey(u.id()) ? "******" : null);
        info.put("user_hand_paw", HAND_PAW.containsKey(u.id()) ? "******" : null);
    }
}
