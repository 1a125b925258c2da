/* Stand-in for the NetEase IM SDK's SystemMessageService implementation: system messages of every account live in NimStore (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemMessageServiceImpl implements SystemMessageService {

    @Override
    public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        List<SystemMessage> list;
        synchronized (NimStore.class) {
            List<SystemMessage> all = NimStore.systemMessages.get(NimStore.currentAccount);
            list = all == null ? new ArrayList<>() : new ArrayList<>(all);
        }
        Collections.reverse(list);
        return list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()));
    }

    @Override
    public void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
        synchronized (NimStore.class) {
            List<SystemMessage> all = NimStore.systemMessages.get(NimStore.currentAccount);
            if (all != null) {
                for (SystemMessage m : all) {
                    if (m.getMessageId() == messageId) {
                        m.setStatus(status);
                    }
                }
            }
        }
    }
}
