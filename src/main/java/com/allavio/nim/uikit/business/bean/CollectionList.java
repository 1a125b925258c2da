/*
 * Model of the favorites-list response: a BaseBean envelope whose data holds a list of read-only
 * entries. Each entry carries every value as a string, including numbers and type codes. Entries
 * are Serializable so a single one can be put in an Intent; the outer classes are not.
 */
package com.allavio.nim.uikit.business.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的收藏列表：data.collectionList[]
 */
public class CollectionList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A null collectionList means the response had no list; the getter does not substitute an
     * empty one.
     */
    public static class DataBean {

        private List<CollectionListBean> collectionList;

        public List<CollectionListBean> getCollectionList() {
            return collectionList;
        }

        /**
         * 一条收藏；选择模式下整条放进 Intent 返回，所以要能序列化
         */
        public static class CollectionListBean implements Serializable {
            /**
             * 收藏 id（数字串）
             */
            private String collection_id;
            /**
             * 1 文本 2 图片 3 语音 4 视频 5 文件 6 位置 7 名片
             */
            private String collection_type;
            /**
             * 文本 / 文件地址 / 位置 json / 名片帐号
             */
            private String collection_content;
            /**
             * 消息发送者帐号
             */
            private String collection_from_id;
            /**
             * 1 单聊 2 群聊
             */
            private String collection_from_type;
            private String collection_local_name;
            /**
             * 图片、视频为 "宽,高"，文件为 KB，语音为秒
             */
            private String collection_local_size;
            private String collection_video_img;
            /**
             * 收藏时间
             */
            private String lrsj;
            /**
             * 唯一标识
             */
            private String bz;

            public String getCollection_id() {
                return collection_id;
            }

            /**
             * Type codes are strings, so compare them with string literals such as "2"; comparing
             * to an Integer never matches.
             */
            public String getCollection_type() {
                return collection_type;
            }

            public String getCollection_content() {
                return collection_content;
            }

            public String getCollection_from_id() {
                return collection_from_id;
            }

            public String getCollection_from_type() {
                return collection_from_type;
            }

            public String getCollection_local_name() {
                return collection_local_name;
            }

            /**
             * The format depends on collection_type. An image size of 640,360 splits on the comma
             * into width 640 and height 360, while voice and file sizes are single numbers.
             */
            public String getCollection_local_size() {
                return collection_local_size;
            }

            public String getCollection_video_img() {
                return collection_video_img;
            }

            public String getLrsj() {
                return lrsj;
            }

            public String getBz() {
                return bz;
            }
        }
    }
}
