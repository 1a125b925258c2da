/*
 * One entry of the parsed bank-list text: the bank name plus two separate image fields, icon and
 * logo.
 */
package com.allavio.userapphx.bean;

/**
 * 支持的银行：名称、图标、logo
 */
public class SupportBankListItemBean {

    private String bank_name;
    private String bank_icon;
    private String bank_logo;

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_icon() {
        return bank_icon;
    }

    public String getBank_logo() {
        return bank_logo;
    }
}
