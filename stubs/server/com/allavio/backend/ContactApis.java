/* Part of the backend stand-in (see BackendServer): 通讯录与发现：找人找群、通讯录匹配、附近的人、打招呼、二维码、举报页. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class ContactApis {

    private ContactApis() {
    }

    static void install() {
    }
}
