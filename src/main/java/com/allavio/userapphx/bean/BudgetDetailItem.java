/*
 * Read-only model of one transaction detail response, nested as data then log, with every value
 * kept as a string. It does not extend BaseBean, so code and info are not mapped here. Fields
 * missing from the response stay null.
 */
package com.allavio.userapphx.bean;

/**
 * 收支明细详情返回：data.log
 */
public class BudgetDetailItem {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private LogBean log;

        public LogBean getLog() {
            return log;
        }

        public static class LogBean {
            private String log_message;
            /** "1" 收入，"2" 支出 */
            private String log_transaction_type;
            /** 流水类别，见 MyUtils.getPayRemarks */
            private String log_type;
            /**
             * The amount as text; convert it before doing any arithmetic.
             */
            private String log_num;
            private String log_serialnumber;
            private String lrsj;
            private String bz;
            /** 对方昵称 */
            private String user_nickname;

            public String getLog_message() {
                return log_message;
            }

            public String getLog_transaction_type() {
                return log_transaction_type;
            }

            /**
             * MyUtils.getPayRemarks turns "1" to "4" into labels and any other value, including
             * null, into an empty string.
             */
            public String getLog_type() {
                return log_type;
            }

            public String getLog_num() {
                return log_num;
            }

            public String getLog_serialnumber() {
                return log_serialnumber;
            }

            public String getLrsj() {
                return lrsj;
            }

            public String getBz() {
                return bz;
            }

            public String getUser_nickname() {
                return user_nickname;
            }
        }
    }
}
