/*
 * Holds the user fields returned by password or code login. Its DataBean is also the parent of
 * RegisterBean's user info, so any field added here shows up in both responses.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

/**
 * 登录（密码/验证码）返回
 */
public class LoginByCodefBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String user_im;
        private String user_srt;
        private String user_code;
        private String user_idcard;
        /**
         * These two flags are kept as the strings the server sent. UserPreferences stores privacy
         * and security verification as booleans, so the text must be converted before it is saved
         * there.
         */
        private String is_securityverification;
        private String is_privacy;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_im() {
            return user_im;
        }

        public String getUser_srt() {
            return user_srt;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getUser_idcard() {
            return user_idcard;
        }

        public String getIs_securityverification() {
            return is_securityverification;
        }

        public String getIs_privacy() {
            return is_privacy;
        }
    }
}
