/*
 * Custom attachment of type 6 for a red packet: its id and greeting text, plus an exclusive
 * receiver's account and name. Setters fill the fields before sending, and parseData fills them on
 * receipt. packData and parseData share the four keys, so a packed attachment parses back to the
 * same values.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 红包消息：红包 id、祝福语；专属红包还带领取人的帐号和名字
 */
public class RedPacketAttachment extends CustomAttachment {

    private static final String KEY_ID = "redPacketId";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_EXCLUSIVE_ACCOUNT = "exclusiveAccount";
    private static final String KEY_EXCLUSIVE_NAME = "exclusiveName";

    /**
     * rpId and rpContent are stored under redPacketId and content, not under their field names.
     */
    private String rpId;
    private String rpContent;
    private String exclusiveAccount;
    private String exclusiveName;

    public RedPacketAttachment() {
        super(6);
    }

    @Override
    protected void parseData(JSONObject data) {
        rpId = data.getString(KEY_ID);
        rpContent = data.getString(KEY_CONTENT);
        // A message without the exclusive keys leaves both of these fields null.
        exclusiveAccount = data.getString(KEY_EXCLUSIVE_ACCOUNT);
        exclusiveName = data.getString(KEY_EXCLUSIVE_NAME);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, rpId);
        data.put(KEY_CONTENT, rpContent);
        data.put(KEY_EXCLUSIVE_ACCOUNT, exclusiveAccount);
        data.put(KEY_EXCLUSIVE_NAME, exclusiveName);
        return data;
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getRpContent() {
        return rpContent;
    }

    public void setRpContent(String rpContent) {
        this.rpContent = rpContent;
    }

    public String getExclusiveAccount() {
        return exclusiveAccount;
    }

    public void setExclusiveAccount(String exclusiveAccount) {
        this.exclusiveAccount = exclusiveAccount;
    }

    public String getExclusiveName() {
        return exclusiveName;
    }

    public void setExclusiveName(String exclusiveName) {
        this.exclusiveName = exclusiveName;
    }
}
