/* Stand-in for the NetEase IM SDK's MsgService (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg;

public interface MsgService {

    void clearMsgDatabase(boolean clearRecent);
}
