/*
 * Model of the team ranking response, with the BaseBean code and info wrapped around a data
 * object. No field has a setter, so each holds whatever the response parser wrote into it.
 */
package com.allavio.nim.uikit.bean;

import com.allavio.nim.uikit.business.bean.BaseBean;

import java.util.List;

/**
 * 群红包排行榜：榜单 rankingList 和自己的排名 userRank
 */
public class TeamRankListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A null data object, list or rank means the response lacked that part; the getters return
     * values as they are, with no defaults.
     */
    public static class DataBean {

        private List<RankingListBean> rankingList;
        private UserRankBean userRank;

        public List<RankingListBean> getRankingList() {
            return rankingList;
        }

        public UserRankBean getUserRank() {
            return userRank;
        }

        public static class RankingListBean {

            private int user_id;
            private String user_img;
            private String user_nickname;
            private int user_group_num;       // 抢到的个数
            /**
             * Amounts stay as the text the server sent; parse them before adding or comparing them
             * numerically.
             */
            private String user_group_money;  // 抢到的总金额

            public int getUser_id() {
                return user_id;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getUser_group_num() {
                return user_group_num;
            }

            public String getUser_group_money() {
                return user_group_money;
            }
        }

        public static class UserRankBean {

            /**
             * Kept as text so a non-numeric label fits. Parsing it as an int without a check would
             * throw NumberFormatException for an unranked user.
             */
            private String no;                // 名次，未上榜时为“未上榜”
            private String user_img;
            private int user_group_num;
            private String user_group_money;

            public String getNo() {
                return no;
            }

            public String getUser_img() {
                return user_img;
            }

            public int getUser_group_num() {
                return user_group_num;
            }

            public String getUser_group_money() {
                return user_group_money;
            }
        }
    }
}
