/* Part of the backend stand-in (see BackendServer): 个人资料：信会号、实名认证、个人二维码. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class ProfileApis {

    private ProfileApis() {
    }

    static void install() {
    }
}
