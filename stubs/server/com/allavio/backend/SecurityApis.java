/* Part of the backend stand-in (see BackendServer): 支付密码修改与找回、手势密码、常见问题. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SecurityApis {

    /** 常见问题（钱包页），由后台维护 */
    static final List<Map<String, Object>> QUESTIONS = new ArrayList<>();

    private SecurityApis() {
    }

    static void install() {
        QUESTIONS.add(map("questions", "如何设置支付密码？", "frequently", "在 我的->钱包->修改支付密码 中按提示设置6位数字支付密码。"));
        QUESTIONS.add(map("questions", "忘记支付密码怎么办？", "frequently", "在 我的->钱包->忘记支付密码 中通过短信验证码重新设置。"));
        QUESTIONS.add(map("questions", "什么是钱包安全锁？", "frequently", "开启后进入钱包前需要先绘制手势密码。"));

        APIS.put("update_set_pay_paw_url", r -> {
            User u = auth(r);
            String paw = r.s("user_pay_paw");
            if (paw == null || !paw.matches("\\d{6}")) throw fail("支付密码必须是6位数字");
            Wallet.PAY_PAW.put(u.id(), paw);
            return ok("支付密码设置成功", null);
        });
        APIS.put("get_verify_payment_assword_url", r -> {
            Wallet.checkPayPaw(auth(r), r.s("user_pay_paw"));
            return ok("验证成功", null);
        });
        APIS.put("update_set_hand_paw_url", r -> {
            User u = auth(r);
            String paw = r.s("user_hand_paw");
            if (paw == null || paw.isEmpty()) throw fail("手势密码不能为空");
            Wallet.HAND_PAW.put(u.id(), paw);
            return ok("设置成功", null);
        });
        APIS.put("update_verity_hand_paw_url", r -> {
            User u = auth(r);
            String set = Wallet.HAND_PAW.get(u.id());
            if (set == null) throw fail("请先设置手势密码");
            if (!set.equals(r.s("user_hand_paw"))) throw fail("手势密码错误");
            return ok("验证成功", null);
        });
        APIS.put("publicUtil_getQuestions", r -> ok("成功", map("questionsList", QUESTIONS)));
    }
}
