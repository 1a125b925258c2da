/*
 * Response model for a user search: the reply wraps a data object holding a list of matched users,
 * each exposing id, image and nickname through getters, plus one client-side flag that has a
 * setter.
 */
package com.allavio.userapphx.contact.bean;

import com.allavio.userapphx.base.BaseBean;

import java.util.List;

/**
 * 找朋友返回：data.userInfoList 为按手机号/信会号找到的用户
 */
public class FindFriendBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserInfoListBean> userInfoList;

        public List<UserInfoListBean> getUserInfoList() {
            return userInfoList;
        }

        public static class UserInfoListBean {
            private String user_id;
            private String user_img;
            private String user_nickname;
            /**
             * 本地标记：已发过好友请求
             */
            private boolean send;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public boolean isSend() {
                return send;
            }

            public void setSend(boolean send) {
                this.send = send;
            }
        }
    }
}
