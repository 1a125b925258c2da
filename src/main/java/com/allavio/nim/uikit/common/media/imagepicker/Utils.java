/*
 * Holds a static helper that checks a string against a mobile-number pattern.
 */
package com.allavio.nim.uikit.common.media.imagepicker;

import java.util.regex.Pattern;

/**
 * 工具方法
 */
public class Utils {

    /**
     * This matches exactly 11 digits where the first is 1 and the second is 3–9: "13912345678"
     * passes and "12345678901" fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为 11 位手机号码
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
