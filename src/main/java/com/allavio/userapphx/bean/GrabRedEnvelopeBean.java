/*
 * Carries a nested payload of typed values: a wrapper extending the base package's BaseBean holds
 * a DataBean, which in turn holds a list of CollarListBean records. Amounts are doubles and counts
 * are ints, so callers can do arithmetic on them directly, unlike GrabRedEnvelopeDetail, where the
 * same-named amounts are Strings. Each of the three classes declares Serializable. Fields are set
 * and read only through plain getters and setters with no checks.
 */
package com.allavio.userapphx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The superclass is written fully qualified because this package has its own BaseBean, which the
 * simple name would resolve to instead.
 */
public class GrabRedEnvelopeBean extends com.allavio.userapphx.base.BaseBean implements Serializable {

    /**
     * Stays null until setData runs, so chained reads through getData need a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * collarNum and redNum are separate int counters, and collarMoney, redMoney and drawMoney
         * are separate doubles; nothing here keeps them consistent with each other or with the
         * size of collarList.
         */
        private int collarNum;
        private double collarMoney;
        private double redMoney;
        private String packets_id;
        private int redNum;
        private String user_id;
        private String packets_msg;
        private String redImg;
        private String gxsj;
        private String redEnvelope;
        private String packets_type;
        private String packets_join_type;
        private double drawMoney;
        /**
         * Null by default; an absent list and an empty list are different states for any caller
         * that iterates it.
         */
        private List<CollarListBean> collarList;

        public double getDrawMoney() {
            return drawMoney;
        }

        public void setDrawMoney(double drawMoney) {
            this.drawMoney = drawMoney;
        }

        public String getPackets_join_type() {
            return packets_join_type;
        }

        public void setPackets_join_type(String packets_join_type) {
            this.packets_join_type = packets_join_type;
        }

        public String getRedEnvelope() {
            return redEnvelope;
        }

        public void setRedEnvelope(String redEnvelope) {
            this.redEnvelope = redEnvelope;
        }

        public String getPackets_msg() {
            return packets_msg;
        }

        public void setPackets_msg(String packets_msg) {
            this.packets_msg = packets_msg;
        }

        public int getRedNum() {
            return redNum;
        }

        public void setRedNum(int redNum) {
            this.redNum = redNum;
        }

        public String getRedImg() {
            return redImg;
        }

        public void setRedImg(String redImg) {
            this.redImg = redImg;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPackets_type() {
            return packets_type;
        }

        public void setPackets_type(String packets_type) {
            this.packets_type = packets_type;
        }

        public int getCollarNum() {
            return collarNum;
        }

        public void setCollarNum(int collarNum) {
            this.collarNum = collarNum;
        }

        public String getGxsj() {
            return gxsj;
        }

        public void setGxsj(String gxsj) {
            this.gxsj = gxsj;
        }

        public double getRedMoney() {
            return redMoney;
        }

        public void setRedMoney(double redMoney) {
            this.redMoney = redMoney;
        }

        public double getCollarMoney() {
            return collarMoney;
        }

        public void setCollarMoney(double collarMoney) {
            this.collarMoney = collarMoney;
        }

        public String getPackets_id() {
            return packets_id;
        }

        public void setPackets_id(String packets_id) {
            this.packets_id = packets_id;
        }

        public List<CollarListBean> getCollarList() {
            return collarList;
        }

        public void setCollarList(List<CollarListBean> collarList) {
            this.collarList = collarList;
        }

        public static class CollarListBean implements Serializable {
            /**
             * isMax is a String, not a boolean, so callers test its text value.
             */
            private String isMax;
            private String gxsj;
            /**
             * Typed as double here, whereas GrabRedEnvelopeDetail keeps its log_num as a String;
             * for example, 2.5 is held here as a number but there as text.
             */
            private double log_num;
            private String user_img;
            private String user_nickname;
            /**
             * record_id is the only int in this record, and it defaults to 0 when never set.
             */
            private int record_id;
            private String user_id;

            public int getRecord_id() {
                return record_id;
            }

            public void setRecord_id(int record_id) {
                this.record_id = record_id;
            }

            public double getLog_num() {
                return log_num;
            }

            public void setLog_num(double log_num) {
                this.log_num = log_num;
            }

            public String getGxsj() {
                return gxsj;
            }

            public void setGxsj(String gxsj) {
                this.gxsj = gxsj;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getIsMax() {
                return isMax;
            }

            public void setIsMax(String isMax) {
                this.isMax = isMax;
            }
        }
    }
}
