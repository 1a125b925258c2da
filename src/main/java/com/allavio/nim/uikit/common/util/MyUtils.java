/*
 * Maps a transaction type code from "1" to "4" to its display label: recharge, withdrawal, red
 * packet or red packet refund.
 */
package com.allavio.nim.uikit.common.util;

/**
 * 资金流水类别（log_type）对应的备注
 */
public class MyUtils {

    /**
     * @return 备注；未知类别为空串
     */
    public static String getPayRemarks(String type) {
        // Null is checked first because switching on a null String throws.
        if (type == null) {
            return "";
        }
        switch (type) {
            case "1":
                return "充值";
            case "2":
                return "提现";
            case "3":
                return "红包";
            case "4":
                return "红包退款";
            default:
                return "";
        }
    }
}
