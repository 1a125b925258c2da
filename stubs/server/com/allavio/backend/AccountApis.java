/* Part of the backend stand-in (see BackendServer): 账号与安全：注销、修改登录密码、更换手机号. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class AccountApis {

    private AccountApis() {
    }

    static void install() {
    }
}
