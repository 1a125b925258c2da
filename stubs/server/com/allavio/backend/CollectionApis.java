/* Part of the backend stand-in (see BackendServer): 收藏：添加、分页列表、删除. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class CollectionApis {

    private CollectionApis() {
    }

    static void install() {
    }
}
