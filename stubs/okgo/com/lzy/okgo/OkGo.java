/* Stand-in for OkGo 3's OkGo entry class (OkGo 3 is not served); requests are handed on to OkHttp 4. */
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/** No init call needed: all requests share one OkHttpClient (see Request). */
public class OkGo {

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
