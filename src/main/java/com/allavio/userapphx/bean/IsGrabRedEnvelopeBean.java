/*
 * Carries a nested payload: a wrapper extending the base package's BaseBean holds a DataBean with
 * three String flags and a SendingMapBean describing one packet record. The flags isGrab,
 * is_overdue and isRed are text, not booleans, so callers decide each state by comparing strings.
 * SendingMapBean mixes ints for ids and counts, doubles for three money fields, and untyped Object
 * for two fields whose shape the class does not fix. None of these classes implements
 * Serializable.
 */
package com.allavio.userapphx.bean;

/**
 * Written fully qualified for the same reason as in GrabRedEnvelopeBean: the simple name BaseBean
 * would resolve to this package's class.
 */
public class IsGrabRedEnvelopeBean extends com.allavio.userapphx.base.BaseBean {

    /**
     * Null until setData runs, so reads through getData need a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * sendingMap stays null when never set, even if the flag fields are filled; nothing ties
         * it to them.
         */
        private SendingMapBean sendingMap;
        /**
         * Each flag defaults to null, so a call such as getIsGrab().equals(...) throws
         * NullPointerException until the flag has been set.
         */
        private String isGrab;
        private String is_overdue;
        private String isRed;

        public String getIsGrab() {
            return isGrab;
        }

        public void setIsGrab(String isGrab) {
            this.isGrab = isGrab;
        }

        public String getIs_overdue() {
            return is_overdue;
        }

        public void setIs_overdue(String is_overdue) {
            this.is_overdue = is_overdue;
        }

        public String getIsRed() {
            return isRed;
        }

        public void setIsRed(String isRed) {
            this.isRed = isRed;
        }

        public SendingMapBean getSendingMap() {
            return sendingMap;
        }

        public void setSendingMap(SendingMapBean sendingMap) {
            this.sendingMap = sendingMap;
        }

        public static class SendingMapBean {

            /**
             * packets_id and user_id are ints here, while GrabRedEnvelopeBean keeps them as
             * Strings, so matching records across the two needs a conversion, for example the int
             * 42 against the text "42".
             */
            private int packets_id;
            private int user_id;
            /**
             * This is the only field with an initializer: it starts as the empty string rather
             * than null, so calling a method on getPackets_type() of a fresh bean does not throw,
             * though setPackets_type(null) still stores null.
             */
            private String packets_type = "";
            private String packets_join_type;
            private String packets_join_id;
            /**
             * Declared as Object, so its runtime type depends on whatever fills it; callers must
             * check it with instanceof before casting.
             */
            private Object packets_appoint_id;
            /**
             * packets_money, packets_sur_money and packets_one_money are independent doubles; no
             * method here derives one from the others or checks that they agree.
             */
            private double packets_money;
            private double packets_sur_money;
            private double packets_one_money;
            /**
             * packets_num and packets_sur_num are plain ints, with no check that either stays
             * non-negative or that one does not exceed the other.
             */
            private int packets_num;
            private int packets_sur_num;
            private String packets_time;
            private String packets_msg;
            private String lrsj;
            /**
             * lrzh is Object-typed like packets_appoint_id and follows the same
             * instanceof-before-cast rule.
             */
            private Object lrzh;
            private String zt;
            private String bz;
            private String gxsj;
            private String user_img;
            private String user_nickname;

            public int getPackets_id() {
                return packets_id;
            }

            public void setPackets_id(int packets_id) {
                this.packets_id = packets_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getPackets_type() {
                return packets_type;
            }

            public void setPackets_type(String packets_type) {
                this.packets_type = packets_type;
            }

            public String getPackets_join_type() {
                return packets_join_type;
            }

            public void setPackets_join_type(String packets_join_type) {
                this.packets_join_type = packets_join_type;
            }

            public String getPackets_join_id() {
                return packets_join_id;
            }

            public void setPackets_join_id(String packets_join_id) {
                this.packets_join_id = packets_join_id;
            }

            public Object getPackets_appoint_id() {
                return packets_appoint_id;
            }

            public void setPackets_appoint_id(Object packets_appoint_id) {
                this.packets_appoint_id = packets_appoint_id;
            }

            public double getPackets_money() {
                return packets_money;
            }

            public void setPackets_money(double packets_money) {
                this.packets_money = packets_money;
            }

            public double getPackets_sur_money() {
                return packets_sur_money;
            }

            public void setPackets_sur_money(double packets_sur_money) {
                this.packets_sur_money = packets_sur_money;
            }

            public double getPackets_one_money() {
                return packets_one_money;
            }

            public void setPackets_one_money(double packets_one_money) {
                this.packets_one_money = packets_one_money;
            }

            public int getPackets_num() {
                return packets_num;
            }

            public void setPackets_num(int packets_num) {
                this.packets_num = packets_num;
            }

            public int getPackets_sur_num() {
                return packets_sur_num;
            }

            public void setPackets_sur_num(int packets_sur_num) {
                this.packets_sur_num = packets_sur_num;
            }

            public String getPackets_time() {
                return packets_time;
            }

            public void setPackets_time(String packets_time) {
                this.packets_time = packets_time;
            }

            public String getPackets_msg() {
                return packets_msg;
            }

            public void setPackets_msg(String packets_msg) {
                this.packets_msg = packets_msg;
            }

            public String getLrsj() {
                return lrsj;
            }

            public void setLrsj(String lrsj) {
                this.lrsj = lrsj;
            }

            public Object getLrzh() {
                return lrzh;
            }

            public void setLrzh(Object lrzh) {
                this.lrzh = lrzh;
            }

            public String getZt() {
                return zt;
            }

            public void setZt(String zt) {
                this.zt = zt;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public String getGxsj() {
                return gxsj;
            }

            public void setGxsj(String gxsj) {
                this.gxsj = gxsj;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }
        }
    }
}
