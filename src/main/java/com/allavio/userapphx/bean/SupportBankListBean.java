/*
 * The bank list arrives as JSON text rather than as an array. Callers must parse getBankList() a
 * second time into SupportBankListItemBean entries.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

/**
 * 支持的银行返回：data.bankList 是 JSON 数组文本，每项为 SupportBankListItemBean
 */
public class SupportBankListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bankList;

        public String getBankList() {
            return bankList;
        }
    }
}
