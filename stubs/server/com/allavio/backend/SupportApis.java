/* Part of the backend stand-in (see BackendServer): 意见反馈与表情包. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class SupportApis {

    private SupportApis() {
    }

    static void install() {
    }
}
