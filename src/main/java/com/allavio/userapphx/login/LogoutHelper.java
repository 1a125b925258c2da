/*
 * Ends a session: calls NimUIKit.logout, then clears DemoCache and NIMRedPacketClient, in that
 * order.
 */
package com.allavio.userapphx.login;

import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.userapphx.redpacket.NIMRedPacketClient;

/**
 * 注销帮助类
 *
 */
public class LogoutHelper {
    public static void logout() {
        // 清理缓存&注销监听&
        NimUIKit.logout();
        DemoCache.clear();
        NIMRedPacketClient.clear();
    }
}
