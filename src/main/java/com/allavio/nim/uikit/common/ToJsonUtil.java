/*
 * Builds JSON text by hand from nested lists and maps: getJsonList and getJsonMap call each other
 * for nested collections, and fastjson is used only to escape map keys and scalar map values.
 */
package com.allavio.nim.uikit.common;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ToJsonUtil {
    /**
     * 将list转换成json串
     *
     * @param list
     * @return
     */
    public static String getJsonList(List list) {
        StringBuffer json = new StringBuffer();
        json.append("[");

        // Scalars inside a list are written through toString with no quoting, so [1, "a", [2]]
        // gives [1,a,[2]]; a null element throws NullPointerException.
        for (Object obj : list) {
            if (obj instanceof List) {
                json.append(getJsonList((List) obj));
            } else if (obj instanceof Map) {
                json.append(getJsonMap((Map<String, Object>) obj));
            } else {
                json.append(obj.toString());
            }
            json.append(",");
        }
        // 去掉最后一个逗号
        if (!list.isEmpty()) {
            json = new StringBuffer(json.substring(0, json.length() - 1));
        }
        json.append("]");
        return json.toString();
    }

    /**
     * 将map格式化成json格式字符串
     *
     * @param hashMaps
     * @return
     */
    public static String getJsonMap(Map<String, Object> hashMaps) {
        StringBuffer json = new StringBuffer();
        Set<String> set = hashMaps.keySet();
        json.append("{");
        // Entries come out in the map's own key iteration order.
        for (String key : set) {
            json.append("\"");
            json.append(escape(key));
            json.append("\":");
            if (hashMaps.get(key) instanceof Map) {
                json.append(getJsonMap((Map<String, Object>) hashMaps.get(key)));
            } else if (hashMaps.get(key) instanceof List) {
                json.append(getJsonList((List) hashMaps.get(key)));
            } else {
                json.append("\"");
                json.append(escape(hashMaps.get(key)));
                json.append("\"");
            }
            json.append(",");
        }
        // 去掉最后一个逗号
        if (!hashMaps.isEmpty()) {
            json = new StringBuffer(json.substring(0, json.length() - 1));
        }
        json.append("}");

        return json.toString();
    }

    /** The text of value as the inside of a JSON string: fastjson quotes and escapes it. */
    private static String escape(Object value) {
        // toJSONString wraps the text in quotes and escapes it, so the value a"b gives "a\"b", and
        // cutting one character from each end leaves a\"b.
        String quoted = JSON.toJSONString(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }
}
