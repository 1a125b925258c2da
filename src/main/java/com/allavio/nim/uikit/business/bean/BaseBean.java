/*
 * Common response envelope extended by the other beans. isOK does a string comparison, so a null
 * code reads as failure.
 */
package com.allavio.nim.uikit.business.bean;

import java.io.Serializable;

/**
 * 服务器返回的公共外层：{"code":"200","info":"..."}
 */
public class BaseBean implements Serializable {

    private String code;
    private String info;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    /**
     * 成功码为 "200"
     */
    public boolean isOK() {
        return "200".equals(code);
    }
}
