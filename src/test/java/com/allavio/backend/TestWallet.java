package com.allavio.backend;

import java.math.BigDecimal;

/**
 * Test-only access to the backend stand-in's wallet, which no endpoint offers: money booked as a
 * paid recharge, and a pay password set without the SMS step.
 */
public final class TestWallet {

    private TestWallet() {
    }

    public static void credit(String userId, String money) {
        synchronized (BackendServer.LOCK) {
            Wallet.record(BackendServer.USERS.get(userId), true, new BigDecimal(money), Wallet.LOG_RECHARGE, "充值", null, null);
        }
    }

    public static void setPayPassword(String userId, String password) {
        synchronized (BackendServer.LOCK) {
            Wallet.PAY_PAW.put(userId, password);
        }
    }
}
