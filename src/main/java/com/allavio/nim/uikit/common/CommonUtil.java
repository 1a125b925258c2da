package com.allavio.nim.uikit.common;

import java.util.List;

/**
 * 服务器返回结果的判断工具
 */
public class CommonUtil {

    private static final String CODE_OK = "200";

    /**
     * 返回码是否成功
     */
    public static Boolean isOk(String code) {
        return CODE_OK.equals(code);
    }

    /**
     * 原始返回内容里的 code 是否成功
     */
    public static boolean isBaseBeanOk(String body) {
        return isOk(GsonUtils.getValue(body, "code"));
    }

    /**
     * 原始返回内容里的 info
     */
    public static String getBaseBeanInfo(String body) {
        return GsonUtils.getValue(body, "info");
    }

    /**
     * 列表为 null 或没有元素
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
