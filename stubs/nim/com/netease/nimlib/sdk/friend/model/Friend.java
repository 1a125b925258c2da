/* Stand-in for the NetEase IM SDK's Friend (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.friend.model;

import java.util.Map;

public interface Friend {

    String getAccount();

    /** 备注名，没有时为空串 */
    String getAlias();

    /** 服务器扩展，没有时为 null */
    Map<String, Object> getServerExtension();

    /** 扩展，没有时为 null */
    Map<String, Object> getExtension();
}
