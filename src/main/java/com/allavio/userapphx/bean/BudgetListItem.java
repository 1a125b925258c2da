/*
 * Read-only model of the transaction list response, nested as data then a list of log entries.
 * Like the detail model, it does not extend BaseBean.
 */
package com.allavio.userapphx.bean;

import java.util.List;

/**
 * 收支明细列表返回：data.transactionLogList
 */
public class BudgetListItem {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the response has no list; it is not replaced with an empty one.
         */
        private List<TransactionLogListBean> transactionLogList;

        public List<TransactionLogListBean> getTransactionLogList() {
            return transactionLogList;
        }

        public static class TransactionLogListBean {
            /**
             * An int, so a missing id reads as 0.
             */
            private int log_id;
            /** "1" 收入，"2" 支出 */
            private String log_transaction_type;
            private String log_message;
            private String log_num;
            private String lrsj;

            public int getLog_id() {
                return log_id;
            }

            public String getLog_transaction_type() {
                return log_transaction_type;
            }

            public String getLog_message() {
                return log_message;
            }

            public String getLog_num() {
                return log_num;
            }

            public String getLrsj() {
                return lrsj;
            }
        }
    }
}
