/*
 * Receives what MySubscriber forwards. onDialog is called only when a dialog is shown, and it
 * comes before onSubscribe. No completion callback exists.
 */
package com.allavio.userapphx.main.helper;

import android.app.Dialog;

import io.reactivex.disposables.Disposable;

/**
 * MySubscriber 的回调
 */
public abstract class SubscriberListener<T> {

    public abstract void onSubscribe(Disposable disposable);

    public abstract void onNext(T t);

    public abstract void onError(Throwable ex);

    /**
     * 显示加载框时把它交给调用方
     */
    public abstract void onDialog(Dialog dialog);
}
