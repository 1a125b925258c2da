/* Stand-in for OkGo 3's model.Response (OkGo 3 is not served); wraps the outcome of an OkHttp call. */
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final Throwable exception;

    private Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body, null);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(null, exception);
    }

    /** The converted body; null for an error. */
    public T body() {
        return body;
    }

    /** What went wrong; null on success. */
    public Throwable getException() {
        return exception;
    }
}
