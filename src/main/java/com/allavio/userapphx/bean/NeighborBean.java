/*
 * Holds one page of nearby users. Each entry gives the user's id, nickname and distance.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

import java.util.List;

/**
 * 附近的人返回：data.userList，一页一批，每项为用户 id、昵称和距离（米）
 */
public class NeighborBean extends BaseBean {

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
             * Distance in whole metres, stored as an int, so entries can be compared or sorted
             * directly without parsing.
             */
            private int distance;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getDistance() {
                return distance;
            }
        }
    }
}
