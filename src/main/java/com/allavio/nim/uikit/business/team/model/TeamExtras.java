/*
 * Intent extra keys for returning a team screen's result: one key names the reason (dismiss, quit
 * or create) and another carries the data.
 */
package com.allavio.nim.uikit.business.team.model;

public interface TeamExtras {
    public static final String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";
    public static final String RESULT_EXTRA_REASON_DISMISS = "RESULT_EXTRA_REASON_DISMISS";
    public static final String RESULT_EXTRA_REASON_QUIT = "RESULT_EXTRA_REASON_QUIT";
    /**
     * Interface fields are implicitly public, static and final, so this key is as visible as the
     * others.
     */
    static final String RESULT_EXTRA_REASON_CREATE = "RESULT_EXTRA_REASON_CREATE"; // 创建群组
    public static final String RESULT_EXTRA_DATA = "RESULET_EXTRA_DATA";
}
