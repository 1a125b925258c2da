/*
 * Holds the user info returned by registration or WeChat binding. It extends the login DataBean,
 * so it carries every login field plus the WeChat openid and unionId.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

/**
 * 注册 / 绑定微信返回：data.userInfo
 */
public class RegisterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The user info sits one level deeper here (data.userInfo) than in the login response,
         * where the fields sit directly in data.
         */
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * 与登录返回的用户信息相同
         */
        public static class UserInfoBean extends LoginByCodefBean.DataBean {
            private String user_openid;
            private String user_unionId;

            public String getUser_openid() {
                return user_openid;
            }

            public String getUser_unionId() {
                return user_unionId;
            }
        }
    }
}
