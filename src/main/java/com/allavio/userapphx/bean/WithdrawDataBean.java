/*
 * Both values are doubles: the minimum fee in yuan and the rate in percent. A rate of 0.6
 * therefore means 0.6%, not 60%.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

/**
 * 提现设置返回：data.shouxufei 最低手续费（元），data.feilv 费率（%）
 */
public class WithdrawDataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double shouxufei;
        private double feilv;

        public double getShouxufei() {
            return shouxufei;
        }

        public double getFeilv() {
            return feilv;
        }
    }
}
