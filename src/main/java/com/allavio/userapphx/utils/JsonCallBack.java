/*
 * Parses an HTTP response body into T with Gson, reading T from the subclass's generic superclass.
 */
package com.allavio.userapphx.utils;

import com.lzy.okgo.callback.AbsCallback;
import com.allavio.nim.uikit.common.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 把返回的 JSON 用 Gson 转成 T（T 取自子类声明的泛型参数，如 new JsonCallBack<UploadVideoBean>(){}）
 */
public abstract class JsonCallBack<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // Needs a direct subclass with a concrete type argument. A raw subclass makes this cast
        // throw ClassCastException.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return GsonUtils.fromJson(body.string(), type);
    }
}
