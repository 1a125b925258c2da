/* Stand-in for OkGo 3's request.base.Request (OkGo 3 is not served); hands the request on to OkHttp 4. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Builder methods change this request and return it (self type R). */
public abstract class Request<T, R extends Request> {

    /** One client for every request (OkGo's default timeouts: 60 s). */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    protected final String url;
    protected Object tag;
    /** key -> value, in the order they were added (every caller sends one value per key) */
    protected final Map<String, String> params = new LinkedHashMap<>();
    /** set by converter(..); otherwise the callback converts */
    protected Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** isReplace is accepted as OkGo has it; a key holds one value here. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value == null ? "" : value);
        return (R) this;
    }

    /** Asynchronous: returns at once, the callback is called later on the main looper. */
    public void execute(Callback<T> callback) {
        newCall().execute(callback);
    }

    /** Method, URL and body of the OkHttp request. */
    protected abstract okhttp3.Request.Builder newBuilder();

    protected Call<T> newCall() {
        return new OkCall();
    }

    private static void deliver(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static <T> void deliverError(final Callback<T> callback, Throwable e) {
        final Response<T> response = Response.error(e);
        deliver(() -> {
            callback.onError(response);
            callback.onFinish();
        });
    }

    private final class OkCall implements Call<T> {

        private volatile okhttp3.Call raw;

        @Override
        public void execute(final Callback<T> callback) {
            final Converter<T> conv = converter != null ? converter : callback;
            okhttp3.Call call;
            try {
                call = CLIENT.newCall(newBuilder().tag(tag).build());
            } catch (RuntimeException e) { // e.g. a malformed URL
                deliverError(callback, e);
                return;
            }
            raw = call;
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call c, IOException e) {
                    deliverError(callback, e);
                }

                @Override
                public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                    try (okhttp3.Response r = response) {
                        int code = r.code();
                        if (code == 404 || code >= 500) {
                            deliverError(callback, new IOException("HTTP " + code + " " + r.message()));
                            return;
                        }
                        final Response<T> ok = Response.success(conv.convertResponse(r));
                        deliver(() -> {
                            callback.onSuccess(ok);
                            callback.onFinish();
                        });
                    } catch (Throwable t) {
                        deliverError(callback, t);
                    }
                }
            });
        }

        @Override
        public void cancel() {
            okhttp3.Call c = raw;
            if (c != null) {
                c.cancel();
            }
        }
    }
}
