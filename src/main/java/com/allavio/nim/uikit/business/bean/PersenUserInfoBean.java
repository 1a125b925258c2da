/*
 * Model of the personal-info response: a BaseBean envelope whose data wraps one userInfo object.
 * Every value, including money and the is_* switches, arrives as a string and is exposed through
 * plain getters. Only user_openid and user_unionId also have setters, so they are the only fields
 * code can change after parsing.
 */
package com.allavio.nim.uikit.business.bean;

/**
 * 获取个人信息返回：data.userInfo（标志位 is_* 为 "1"/"0"，金额为字符串）
 */
public class PersenUserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the response carried no userInfo; the getter does not create one.
         */
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {
            private String user_phone;
            private String user_code;
            private String user_name;
            private String user_idcard;
            /**
             * Money stays as the text the server sent, so no floating-point rounding happens here;
             * parse it before doing arithmetic.
             */
            private String user_money;
            private String user_pay_paw;
            private String user_hand_paw;
            private String user_dynamic_img;
            private String user_openid;
            private String user_unionId;
            /**
             * Each is_* switch is the string 1 or 0. Testing with "1".equals(value) makes a
             * missing switch count as off instead of throwing.
             */
            private String is_updatecode;
            private String is_add_method_mobile;
            private String is_add_method_id;
            private String is_add_method_group;
            private String is_add_method_qrcode;
            private String is_add_need_verification;

            public String getUser_phone() {
                return user_phone;
            }

            public String getUser_code() {
                return user_code;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_idcard() {
                return user_idcard;
            }

            public String getUser_money() {
                return user_money;
            }

            public String getUser_pay_paw() {
                return user_pay_paw;
            }

            public String getUser_hand_paw() {
                return user_hand_paw;
            }

            public String getUser_dynamic_img() {
                return user_dynamic_img;
            }

            public String getUser_openid() {
                return user_openid;
            }

            /**
             * Lets code store a new openid on an already parsed object.
             */
            public void setUser_openid(String user_openid) {
                this.user_openid = user_openid;
            }

            public String getUser_unionId() {
                return user_unionId;
            }

            public void setUser_unionId(String user_unionId) {
                this.user_unionId = user_unionId;
            }

            public String getIs_updatecode() {
                return is_updatecode;
            }

            public String getIs_add_method_mobile() {
                return is_add_method_mobile;
            }

            public String getIs_add_method_id() {
                return is_add_method_id;
            }

            public String getIs_add_method_group() {
                return is_add_method_group;
            }

            public String getIs_add_method_qrcode() {
                return is_add_method_qrcode;
            }

            public String getIs_add_need_verification() {
                return is_add_need_verification;
            }
        }
    }
}
