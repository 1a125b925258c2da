package com.allavio.userapphx.redpacket;

/**
 * 红包模块的进程内状态，退出登录时清理
 */
public class NIMRedPacketClient {

    /**
     * 目前红包模块不保存任何状态，清理无事可做
     */
    public static void clear() {
    }
}
