/* Part of the backend stand-in (see BackendServer): 群：群扩展信息（邀请人）、群提示消息. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class TeamApis {

    private TeamApis() {
    }

    static void install() {
    }
}
