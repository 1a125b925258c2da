/*
 * Holds the contact-match result: the registered users among the submitted phone numbers. Each
 * user comes with an id, nickname, user code and avatar URL.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

import java.util.List;

/**
 * 通讯录匹配返回：data.userList 为通讯录号码里已注册的用户
 */
public class UserPhoneListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserListBean> userList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        public static class UserListBean {
            private String user_id;
            private String user_nickname;
            /**
             * user_code is a field separate from user_id. A field of the same name also appears in
             * the login response.
             */
            private String user_code;
            /**
             * Avatar image URL.
             */
            private String user_img;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_code() {
                return user_code;
            }

            public String getUser_img() {
                return user_img;
            }
        }
    }
}
