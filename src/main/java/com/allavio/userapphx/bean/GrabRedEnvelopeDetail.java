/*
 * Carries a wrapper with a code string, an info string and a DataBean, where DataBean holds text
 * fields plus a list of CollarListBean records. Almost every value is a String, including
 * redMoney, collarMoney, drawMoney, redNum and each record's log_num, so any arithmetic needs
 * parsing first; for example, a redMoney of "10.00" must become a number before it can be compared
 * with another amount. Only collarNum and record_id are ints. None of the three classes implements
 * Serializable or extends a base class, unlike GrabRedEnvelopeBean, so Java serialization of an
 * instance throws NotSerializableException.
 */
package com.allavio.userapphx.bean;

import java.util.List;

public class GrabRedEnvelopeDetail {

    /**
     * code and info are plain Strings that this class stores without interpreting.
     */
    private String code;
    private DataBean data;
    private String info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public static class DataBean {

        private String packets_join_type;
        /**
         * finishTimeStr has no counterpart in GrabRedEnvelopeBean's DataBean and is kept as
         * unparsed text.
         */
        private String finishTimeStr;
        /**
         * Amounts here are Strings, so "5" and "5.00" are different values to equals even though
         * they parse to the same number.
         */
        private String redMoney;
        private String collarMoney;
        private String drawMoney;
        private String packets_msg;
        private String packets_id;
        /**
         * redNum is text while collarNum below is an int, so comparing the two means converting
         * redNum first; for example, "3" must be parsed before it is checked against 3.
         */
        private String redNum;
        private String user_id;
        private String redImg;
        private String packets_type;
        private String redEnvelope;
        /**
         * Defaults to 0 when never set, whereas the String fields default to null.
         */
        private int collarNum;

        /**
         * Null until setCollarList runs, so callers must guard before iterating.
         */
        private List<CollarListBean> collarList;

        public String getFinishTimeStr() {
            return finishTimeStr;
        }

        public void setFinishTimeStr(String finishTimeStr) {
            this.finishTimeStr = finishTimeStr;
        }

        public String getDrawMoney() {
            return drawMoney;
        }

        public void setDrawMoney(String drawMoney) {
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

        public String getRedNum() {
            return redNum;
        }

        public void setRedNum(String redNum) {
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

        public String getRedMoney() {
            return redMoney;
        }

        public void setRedMoney(String redMoney) {
            this.redMoney = redMoney;
        }

        public String getCollarMoney() {
            return collarMoney;
        }

        public void setCollarMoney(String collarMoney) {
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

        public static class CollarListBean {

            private String gxsj;
            /**
             * Held as text rather than the double used in GrabRedEnvelopeBean's CollarListBean, so
             * summing records means parsing each value.
             */
            private String log_num;
            private String user_img;
            private String user_nickname;
            private int record_id;
            private String user_id;
            /**
             * isMax stays a String, so callers compare its text.
             */
            private String isMax;

            public int getRecord_id() {
                return record_id;
            }

            public void setRecord_id(int record_id) {
                this.record_id = record_id;
            }

            public String getLog_num() {
                return log_num;
            }

            public void setLog_num(String log_num) {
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
