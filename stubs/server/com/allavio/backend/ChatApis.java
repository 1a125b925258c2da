/* Part of the backend stand-in (see BackendServer): 聊天里的客服机器人问答. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import com.netease.nimlib.sdk.impl.NimServerApi;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.LinkedHashMap;
import java.util.Map;

final class ChatApis {

    /** 客服机器人的 IM 帐号（用户 id 从 10001 起，不会重复） */
    static final String ROBOT = "10000";

    /** 客服问题：questions_id -> {questions_title, answer}，由后台维护 */
    static final Map<String, Map<String, Object>> ROBOT_QUESTIONS = new LinkedHashMap<>();

    private ChatApis() {
    }

    static void install() {
        ROBOT_QUESTIONS.put("1", map("questions_title", "怎么发红包？", "answer", "在聊天页点“红包”，填好金额，输入支付密码即可发出。"));
        ROBOT_QUESTIONS.put("2", map("questions_title", "怎么提现？", "answer", "在 我的->钱包->提现 中选择银行卡，输入金额和支付密码。"));
        ROBOT_QUESTIONS.put("3", map("questions_title", "忘记登录密码怎么办？", "answer", "在登录页点“忘记密码”，用短信验证码重新设置。"));

        // 用户点了客服消息里的问题：机器人通过 IM 把答案发给该用户
        APIS.put("get_report_robot_url", r -> {
            User u = auth(r);
            Map<String, Object> question = ROBOT_QUESTIONS.get(r.s("questions_id"));
            if (question == null) throw fail("没有这个问题");
            NimServerApi.sendMessage(ROBOT, MessageBuilder.createTextMessage(u.id(), SessionTypeEnum.P2P, (String) question.get("answer")));
            return ok("成功", null);
        });
    }
}
