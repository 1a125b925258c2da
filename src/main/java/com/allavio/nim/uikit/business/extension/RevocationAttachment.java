/*
 * Custom attachment holding the account that revoked a message, passing 17 to the CustomAttachment
 * constructor. obtain builds one with the account set, packData writes the account under one JSON
 * key, and parseData reads it back from that key.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

public class RevocationAttachment extends CustomAttachment {

    private static final String KEY_REVOKE_ACCOUNT = "revokeAccount";

    private String revokeAccount;

    public RevocationAttachment() {
        super(17);
    }

    public String getRevokeAccount() {
        return revokeAccount;
    }

    /**
     * Private, so outside code sets the account only through obtain or parseData.
     */
    private void setRevokeAccount(String revokeAccount) {
        this.revokeAccount = revokeAccount;
    }

    @Override
    protected void parseData(JSONObject data) {
        revokeAccount = data.getString(KEY_REVOKE_ACCOUNT);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_REVOKE_ACCOUNT, revokeAccount);
        return data;
    }

    public static RevocationAttachment obtain(String revokeAccount) {
        RevocationAttachment attachment = new RevocationAttachment();
        attachment.setRevokeAccount(revokeAccount);
        return attachment;
    }
}
