/*
 * Mutable holder for one phone-book contact. When the number matches a user, the avatar and
 * account are filled in through the setters.
 */
package com.allavio.nim.uikit.business.contact.core.model;

/**
 * 手机通讯录里的一个联系人（姓名、号码）；通讯录匹配时还有头像和帐号
 */
public class ConnectBean {

    private String user_name;
    private String user_phone;
    private String user_avatar;
    private String account;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public ConnectBean() {
    }

    /**
     * Used for raw phone-book entries; avatar and account stay null until they are set.
     */
    public ConnectBean(String user_name, String user_phone) {
        this.user_name = user_name;
        this.user_phone = user_phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
