/*
 * Custom attachment of type 8 describing a team invitation to confirm: the inviter, how many
 * users, their accounts as one string, and a description. Outside code can only read it. Values
 * come from parseData, and packData writes the same four keys back.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 群邀请确认消息：邀请人、被邀请的人数和帐号（逗号分隔）、邀请说明
 */
public class InviteSureAttachment extends CustomAttachment {

    private static final String KEY_INVITATIONER = "invitationer";
    private static final String KEY_USER_AMOUNT = "userAmount";
    private static final String KEY_USERS = "usersArrayString";
    private static final String KEY_DISCRIPTION = "introducingDiscription";

    private String invitationer;
    private int userAmount;
    private String usersArrayString;
    private String introducingDiscription;

    public InviteSureAttachment() {
        super(8);
    }

    @Override
    protected void parseData(JSONObject data) {
        invitationer = data.getString(KEY_INVITATIONER);
        // A missing amount reads as 0. The value is taken as given and not compared with
        // usersArrayString.
        userAmount = data.getIntValue(KEY_USER_AMOUNT);
        usersArrayString = data.getString(KEY_USERS);
        introducingDiscription = data.getString(KEY_DISCRIPTION);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_INVITATIONER, invitationer);
        data.put(KEY_USER_AMOUNT, userAmount);
        // usersArrayString is passed through as one string, without splitting.
        data.put(KEY_USERS, usersArrayString);
        data.put(KEY_DISCRIPTION, introducingDiscription);
        return data;
    }

    public String getInvitationer() {
        return invitationer;
    }

    public int getUserAmount() {
        return userAmount;
    }

    public String getUsersArrayString() {
        return usersArrayString;
    }

    public String getIntroducingDiscription() {
        return introducingDiscription;
    }
}
