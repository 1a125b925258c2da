/*
 * Holds WeChat profile fields: the openid, unionid, nickname and avatar URL. It is Serializable so
 * the whole object can be put into an Intent and read back on the phone-binding page.
 */
package com.allavio.userapphx.bean;

import java.io.Serializable;

/**
 * 微信用户信息（放进 Intent 传给绑定手机号页面）
 */
public class WXUserBean implements Serializable {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
