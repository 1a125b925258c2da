/* Stand-in for OkGo 3's Converter (OkGo 3 is not served); converts an OkHttp response. */
package com.lzy.okgo.convert;

public interface Converter<T> {

    /** Runs on OkHttp's worker thread; an exception here ends in onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
