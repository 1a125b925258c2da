/* Stand-in for the NetEase IM SDK's MsgService implementation (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.msg.MsgService;

public class MsgServiceImpl implements MsgService {

    /**
     * 清空当前帐号的全部消息（最近会话还没有存储，clearRecent 暂无可清）
     */
    @Override
    public void clearMsgDatabase(boolean clearRecent) {
        String account = NimStore.currentAccount;
        if (account != null) {
            NimStore.messages.remove(account);
        }
    }
}
