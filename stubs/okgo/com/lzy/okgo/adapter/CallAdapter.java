/* Stand-in for OkGo 3's CallAdapter (OkGo 3 is not served); turns a request handed on to OkHttp into another type. */
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {

    R adapt(Call<T> call);
}
