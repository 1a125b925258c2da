/*
 * Extends the shared code/info envelope with a data object. The bank list arrives as a string, so
 * a second parse step is needed before it can be used.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

/**
 * 我的银行卡返回：data.mybankList 是 JSON 数组文本，每项为 BankListItemBean
 */
public class BankListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Has no setter, so only deserialization fills it.
         */
        private String mybankList;

        public String getMybankList() {
            return mybankList;
        }
    }
}
