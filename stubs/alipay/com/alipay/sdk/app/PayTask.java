/* Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask; not served). Billing: no Alipay
 * app or service is reachable, so payV2 never pays and answers "6001" (用户中途取消, not paid). Only
 * tests may set testPaid to get the paid answer "9000"; the program never sets it. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** 仅供测试：为 true 时 payV2 答 "9000"（已支付）。程序本身从不设置。 */
    public static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** 按订单串支付，返回 resultStatus / result / memo（与真 SDK 的键相同）。 */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", testPaid ? "" : "用户中途取消");
        return result;
    }
}
