/* Part of the backend stand-in (see BackendServer): 朋友圈：动态、评论、点赞、通知、封面、相册、视频上传. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

final class CircleApis {

    private CircleApis() {
    }

    static void install() {
    }
}
