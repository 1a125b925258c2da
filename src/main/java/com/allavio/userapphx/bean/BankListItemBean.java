/*
 * Mutable record for one bank entry, holding thirteen private fields, each reachable only through
 * a matching getter and setter pair. Accessor names keep the underscored field spelling, so
 * getMybank_id reads mybank_id. No setter validates or converts its argument. Every field starts
 * at the Java default: null for the String fields and 0 for mybank_id.
 */
package com.allavio.userapphx.bean;

public class BankListItemBean {

    private String bank_icon;
    /**
     * This is the only numeric field, and it defaults to 0, so a bean whose id was never set looks
     * the same as one whose id is 0.
     */
    private int mybank_id;
    /**
     * Kept as a String here, while other beans in this package hold user_id as an int, so
     * comparing ids across them needs a conversion.
     */
    private String user_id;
    private String mybank_man;
    private String mybank_manidcode;
    private String mybank_code;
    private String mybank_name;
    private String bank_logo;
    private String mybank_phone;
    /**
     * Stored as a String rather than a boolean, so callers compare its text; it stays null until
     * setDefault_bank runs.
     */
    private String default_bank;
    private String lrsj;
    private String zt;
    private String gxsj;

    public String getBank_icon() {
        return bank_icon;
    }

    public void setBank_icon(String bank_icon) {
        this.bank_icon = bank_icon;
    }

    public int getMybank_id() {
        return mybank_id;
    }

    public void setMybank_id(int mybank_id) {
        this.mybank_id = mybank_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMybank_man() {
        return mybank_man;
    }

    public void setMybank_man(String mybank_man) {
        this.mybank_man = mybank_man;
    }

    public String getMybank_manidcode() {
        return mybank_manidcode;
    }

    public void setMybank_manidcode(String mybank_manidcode) {
        this.mybank_manidcode = mybank_manidcode;
    }

    public String getMybank_code() {
        return mybank_code;
    }

    public void setMybank_code(String mybank_code) {
        this.mybank_code = mybank_code;
    }

    public String getMybank_name() {
        return mybank_name;
    }

    public void setMybank_name(String mybank_name) {
        this.mybank_name = mybank_name;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public void setBank_logo(String bank_logo) {
        this.bank_logo = bank_logo;
    }

    public String getMybank_phone() {
        return mybank_phone;
    }

    public void setMybank_phone(String mybank_phone) {
        this.mybank_phone = mybank_phone;
    }

    public String getDefault_bank() {
        return default_bank;
    }

    public void setDefault_bank(String default_bank) {
        this.default_bank = default_bank;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getGxsj() {
        return gxsj;
    }

    public void setGxsj(String gxsj) {
        this.gxsj = gxsj;
    }
}
