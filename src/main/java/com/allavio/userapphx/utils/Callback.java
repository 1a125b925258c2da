/*
 * Generic single-method callback that receives one value of type T.
 */
package com.allavio.userapphx.utils;

public interface Callback<T> {
    void callback(T t);
}
