/*
 * Response model for a team search: the reply wraps a data object whose list holds the matched
 * teams, each with code, name and logo.
 */
package com.allavio.userapphx.contact.bean;

import com.allavio.userapphx.base.BaseBean;

import java.util.List;

/**
 * 找群返回：data.groupList 为按群名/群号找到的群（group_code 即云信群 id）
 */
public class FindTeamBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GroupListBean> groupList;

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        /**
         * The three fields have getters only, so their values come solely from parsing the server
         * reply.
         */
        public static class GroupListBean {
            private String group_code;
            private String group_name;
            private String group_logo;

            public String getGroup_code() {
                return group_code;
            }

            public String getGroup_name() {
                return group_name;
            }

            public String getGroup_logo() {
                return group_logo;
            }
        }
    }
}
