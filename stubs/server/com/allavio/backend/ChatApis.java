/* Part of the backend stand-in (see BackendServer): 聊天里的客服机器人问答. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class ChatApis {

    private ChatApis() {
    }

    static void install() {
    }
}
