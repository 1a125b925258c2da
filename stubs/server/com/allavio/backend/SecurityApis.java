/* Part of the backend stand-in (see BackendServer): 支付密码修改与找回、手势密码、常见问题. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class SecurityApis {

    private SecurityApis() {
    }

    static void install() {
    }
}
