/*
 * Models the personal album response: one background image plus posts grouped by day. Each day
 * carries its own date string and a list of posts. Each post holds an int id, its text, a cover
 * URL and its images as a JSON array string that callers parse separately. Only a post's date has
 * a setter, so it is the one post field code can change after parsing.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

import java.util.List;

/**
 * 个人相册：背景图和按天分组的动态
 */
public class MineCircleBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;
        private List<DynamictListBean> dynamictList;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public List<DynamictListBean> getDynamictList() {
            return dynamictList;
        }

        public static class UserInfoBean {
            /**
             * URL of the album's background image.
             */
            private String user_dynamic_img;

            public String getUser_dynamic_img() {
                return user_dynamic_img;
            }
        }

        /**
         * 一天的动态
         */
        public static class DynamictListBean {
            /**
             * The day's date in the form yyyy-MM-dd; the posts beneath it are the ones grouped
             * under it.
             */
            private String date; // yyyy-MM-dd
            private List<DynamictSubListBean> dynamictSubList;

            public String getDate() {
                return date;
            }

            public List<DynamictSubListBean> getDynamictSubList() {
                return dynamictSubList;
            }

            public static class DynamictSubListBean {
                /**
                 * The post keeps its own date, separate from the date of the day group that holds
                 * it.
                 */
                private String date;
                /**
                 * The id is an int here, while most ids in these beans are strings.
                 */
                private int dynamict_id;
                private String dynamict_content;
                private String dynamict_imgs; // JSON 数组文本 [{"img":url}]
                /**
                 * Cover image URL, kept apart from the image list string.
                 */
                private String dynamict_cover;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public int getDynamict_id() {
                    return dynamict_id;
                }

                public String getDynamict_content() {
                    return dynamict_content;
                }

                public String getDynamict_imgs() {
                    return dynamict_imgs;
                }

                public String getDynamict_cover() {
                    return dynamict_cover;
                }
            }
        }
    }
}
