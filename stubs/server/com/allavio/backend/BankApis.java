/* Part of the backend stand-in (see BackendServer): 银行卡与提现. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class BankApis {

    private BankApis() {
    }

    static void install() {
    }
}
