/* Part of the backend stand-in (see BackendServer): 设置：关于我们、客服电话. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class SettingApis {

    private SettingApis() {
    }

    static void install() {
    }
}
