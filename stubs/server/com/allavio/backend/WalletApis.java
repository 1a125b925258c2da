/* Part of the backend stand-in (see BackendServer): 钱包：设置支付密码、充值下单（从不到账）、收支明细. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletApis {

    /** 收支明细每页条数 */
    static final int PAGE_SIZE = 10;
    /** 商户签名用的密钥（每次启动新生成） */
    static final String SIGN_KEY = token();
    /** 充值订单：out_trade_no -> 订单；支付从不完成，状态一直是 "未支付" */
    static final Map<String, Map<String, Object>> ORDERS = new LinkedHashMap<>();

    private WalletApis() {
    }

    static void install() {
        APIS.put("update_user_pay_paw_url", r -> {
            User u = auth(r);
            if (!r.phone().equals(u.f.get("user_phone"))) throw fail("手机号码与账号不符");
            checkCode(r);
            String paw = r.s("pay_paw_new");
            if (paw == null || !paw.matches("\\d{6}")) throw fail("支付密码必须是6位数字");
            Wallet.PAY_PAW.put(u.id(), paw);
            return ok("设置成功", null);
        });
        APIS.put("wx_payApp", r -> {
            Map<String, Object> order = newOrder(r, "微信");
            Map<String, Object> pay = map("appid", "", "partnerid", "stand-in",
                    "prepayid", order.get("out_trade_no"), "package", "Sign=WXPay", "noncestr", token(),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("sign", sign(pay));
            Map<String, Object> body = map("code", OK, "info", "下单成功");
            body.putAll(pay);
            StringBuilder b = new StringBuilder();
            Json.write(b, body);
            return new Raw(b.toString());
        });
        APIS.put("ali_payApp", r -> {
            Map<String, Object> order = newOrder(r, "支付宝");
            Map<String, Object> pay = map("out_trade_no", order.get("out_trade_no"),
                    "total_amount", order.get("payment_num"), "subject", "余额充值");
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, Object> e : pay.entrySet()) b.append(e.getKey()).append('=').append(e.getValue()).append('&');
            return new Raw(b.append("sign=").append(sign(pay)).toString());
        });
        APIS.put("get_transaction_log_url", r -> {
            User u = auth(r);
            int page = r.page();
            String date = r.s("date");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> log : Wallet.LOGS.getOrDefault(u.id(), new ArrayList<>())) {
                if (date == null || ((String) log.get("lrsj")).startsWith(date + "-")) all.add(0, log);
            }
            int from = Math.min(Math.max(page, 0) * PAGE_SIZE, all.size());
            return ok("成功", map("transactionLogList", all.subList(from, Math.min(from + PAGE_SIZE, all.size()))));
        });
        APIS.put("get_transaction_detail_url", r -> {
            User u = auth(r);
            for (Map<String, Object> log : Wallet.LOGS.getOrDefault(u.id(), new ArrayList<>())) {
                if (String.valueOf(log.get("log_id")).equals(r.s("log_id"))) return ok("成功", map("log", log));
            }
            throw fail("该记录不存在");
        });
    }

    /** 充值订单（payment_type 2）：记下，不到账。 */
    static Map<String, Object> newOrder(Req r, String way) {
        User u = auth(r);
        Map<String, Object> order = map("out_trade_no", "R" + System.currentTimeMillis() + ORDERS.size(),
                "user_id", u.id(), "pay_way", way, "payment_type", r.s("payment_type"), "join_id", r.s("join_id"),
                "payment_num", amount(r.s("payment_num")).toPlainString(), "status", "未支付");
        ORDERS.put((String) order.get("out_trade_no"), order);
        log("充值下单 " + order);
        return order;
    }

    static BigDecimal amount(String text) {
        try {
            BigDecimal num = new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
            if (num.signum() > 0) return num;
        } catch (RuntimeException e) {
            // 落到下面
        }
        throw fail("请输入正确的金额");
    }

    /** 按键名排序拼接后加密钥取 MD5（与支付平台的签名方式同类）。 */
    static String sign(Map<String, Object> params) throws Exception {
        StringBuilder b = new StringBuilder();
        params.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .forEach(e -> b.append(e.getKey()).append('=').append(e.getValue()).append('&'));
        byte[] md5 = MessageDigest.getInstance("MD5").digest((b + "key=" + SIGN_KEY).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte x : md5) hex.append(String.format("%02X", x));
        return hex.toString();
    }
}
