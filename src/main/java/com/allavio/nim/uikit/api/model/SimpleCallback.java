package com.allavio.nim.uikit.api.model;

/**
 * 简单的异步结果回调
 */
public interface SimpleCallback<T> {
    /**
     * @param success 是否成功
     * @param result  结果，失败时为 null
     * @param code    结果码，成功为 200
     */
    void onResult(boolean success, T result, int code);
}
