/* Part of the backend stand-in (see BackendServer): 银行卡与提现. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adds bank-card and withdrawal handlers to APIS, keeping each user's cards as maps in
 * Wallet.CARDS and returning card lists as JSON text. A withdrawal computes a fee of FEILV percent
 * of the amount, rounded to cents but at least SHOUXUFEI, and passes the amount and fee text to
 * Wallet.record.
 */
final class BankApis {

    /** 支持的银行（名称、图标、logo） */
    static final String[] BANKS = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行"};
    /** 提现手续费：最低 SHOUXUFEI 元，费率 FEILV% */
    static final BigDecimal SHOUXUFEI = new BigDecimal("2"), FEILV = new BigDecimal("0.6");
    static int nextCard = 1;

    private BankApis() {
    }

    static void install() {
        // Verification here is only the format checks in checkCard; no bank is asked whether the
        // card or its holder exists.
        APIS.put("verification_bank_url", r -> {
            checkCard(r);
            return ok("验证通过", null);
        });
        APIS.put("get_support_bank_url", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String name : BANKS) list.add(map("bank_name", name, "bank_icon", "", "bank_logo", ""));
            return ok("成功", map("bankList", text(list)));
        });
        APIS.put("add_user_bank_url", r -> {
            User u = auth(r);
            checkCard(r);
            if (!r.has("mybank_name")) throw fail("请选择银行");
            r.p.put("user_phone", r.s("mybank_phone"));   // 验证码发到银行卡预留手机号
            checkCode(r);
            List<Map<String, Object>> cards = cards(u);
            String now = now();
            cards.add(map("mybank_id", nextCard++, "user_id", u.id(), "mybank_man", r.s("mybank_man").trim(),
                    "mybank_manidcode", r.s("mybank_manidcode"), "mybank_code", r.s("mybank_code"),
                    "mybank_name", r.s("mybank_name"), "bank_logo", r.s("bank_logo"), "bank_icon", r.s("bank_icon"),
                    "mybank_phone", r.phone(), "bz", r.s("bz"), "default_bank", cards.isEmpty() ? "1" : null,
                    "lrsj", now, "zt", "1", "gxsj", now));
            return ok("绑定成功", null);
        });
        APIS.put("get_user_my_bank_url", r -> ok("成功", map("mybankList", text(cards(auth(r))))));
        APIS.put("delete_user_bank_url", r -> {
            User u = auth(r);
            List<Map<String, Object>> cards = cards(u);
            Map<String, Object> card = card(u, r.s("mybank_id"));
            cards.remove(card);
            if (card.get("default_bank") != null && !cards.isEmpty()) cards.get(0).put("default_bank", "1");
            return ok("解绑成功", null);
        });
        APIS.put("user_wallet_get_data", r -> ok("成功", map("shouxufei", SHOUXUFEI, "feilv", FEILV)));
        APIS.put("publicUtil_getUserWithdrawal", r -> ok("成功", map("text",
                "提现到已绑定的银行卡。每笔手续费按提现金额的" + FEILV.toPlainString() + "%收取，最低"
                        + SHOUXUFEI.toPlainString() + "元，从提现金额中扣除。提现金额不能超过可提现余额。")));
        APIS.put("add_cash_url", r -> {
            User u = auth(r);
            Map<String, Object> card = card(u, r.s("mybank_id"));
            Wallet.checkPayPaw(u, r.s("user_pay_paw"));
            BigDecimal num;
            try {
                num = new BigDecimal(r.s("log_num").trim());
            } catch (RuntimeException e) {
                throw fail("请输入正确的金额");
            }
            if (num.signum() <= 0) throw fail("提现金额必须大于0");
            BigDecimal fee = num.multiply(FEILV).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).max(SHOUXUFEI);
            String code = (String) card.get("mybank_code");
            Wallet.record(u, false, num, Wallet.LOG_WITHDRAW, "提现", card.get("mybank_name") + "("
                    + code.substring(code.length() - 4) + ")，手续费" + fee.setScale(2, RoundingMode.HALF_UP), null);
            return ok("提现申请成功", null);
        });
    }

    /** 持卡人非空、证件号为 15 位数字或 17 位数字加数字/X、卡号为 16 到 19 位数字。 */
    static void checkCard(Req r) {
        String man = r.s("mybank_man"), id = r.s("mybank_manidcode"), code = r.s("mybank_code");
        if (man == null || man.trim().isEmpty()) throw fail("持卡人姓名不能为空");
        if (id == null || !id.matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("证件号格式不正确");
        if (code == null || !code.matches("\\d{16,19}")) throw fail("银行卡号格式不正确");
    }

    static List<Map<String, Object>> cards(User u) {
        return Wallet.CARDS.computeIfAbsent(u.id(), k -> new ArrayList<>());
    }

    static Map<String, Object> card(User u, String id) {
        for (Map<String, Object> c : cards(u)) {
            if (String.valueOf(c.get("mybank_id")).equals(id)) return c;
        }
        throw fail("请选择银行卡");
    }

    /** app 把列表当 JSON 文本再解析一次，所以列表以文本返回。 */
    static String text(Object list) {
        StringBuilder b = new StringBuilder();
        Json.write(b, list);
        return b.toString();
    }
}
