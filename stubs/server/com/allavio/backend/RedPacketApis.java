/* Part of the backend stand-in (see BackendServer): 红包：发单聊/群红包、抢红包、详情、群红包排行. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class RedPacketApis {

    private RedPacketApis() {
    }

    static void install() {
    }
}
