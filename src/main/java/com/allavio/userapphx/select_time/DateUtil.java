/*
 * Rewrites date text from one SimpleDateFormat pattern to another using Chinese locale rules, and
 * returns the input unchanged when it can't be parsed with the source pattern.
 */
package com.allavio.userapphx.select_time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /**
     * 把 fromPattern 格式的日期文本改写成 toPattern 格式；解析不了时原样返回
     */
    public static String getStringToChangeFormat(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            // Only a ParseException is caught here; the caller then gets back the same text it
            // passed in.
            return date;
        }
    }
}
