/*
 * Response that lists like and comment notices on the user's posts, nested as data then a list of
 * notice entries, on top of the shared code/info envelope. Every field is read-only and filled
 * only by deserialization.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

import java.util.List;

/**
 * 朋友圈消息列表（别人对我的动态的评论、点赞）
 */
public class CircleNewsListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DynamictNoticeListBean> dynamictNoticeList;

        /**
         * Null when the response carries no list.
         */
        public List<DynamictNoticeListBean> getDynamictNoticeList() {
            return dynamictNoticeList;
        }

        public static class DynamictNoticeListBean {
            /**
             * An int, so a missing post id reads as 0.
             */
            private int dynamict_id;
            private String user_img;
            private String user_nickname;
            private String reply_user_nickname;
            private String notice_content; // "点赞" 为点赞，其余为评论内容
            private String lrsj;
            private String dynamict_img;

            public int getDynamict_id() {
                return dynamict_id;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getReply_user_nickname() {
                return reply_user_nickname;
            }

            /**
             * Likes and comments share this field, so telling them apart needs an exact string
             * comparison with the like marker.
             */
            public String getNotice_content() {
                return notice_content;
            }

            public String getLrsj() {
                return lrsj;
            }

            public String getDynamict_img() {
                return dynamict_img;
            }
        }
    }
}
