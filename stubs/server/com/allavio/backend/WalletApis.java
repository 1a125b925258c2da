/* Part of the backend stand-in (see BackendServer): 钱包：余额、设置支付密码、充值下单（从不到账）、收支明细. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class WalletApis {

    private WalletApis() {
    }

    static void install() {
    }
}
