/*
 * Adapts an RxJava Observer to a SubscriberListener. The Disposable, each item and each error are
 * forwarded, while completion is handled only here. When showDialog is true, a loading dialog is
 * shown on subscribe and handed to the listener, then dismissed on error or completion. Errors
 * also show the net_broken toast before the listener receives them.
 */
package com.allavio.userapphx.main.helper;

import android.app.Dialog;
import android.content.Context;

import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.userapphx.R;
import com.allavio.userapphx.utils.LoadingDialogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 把 Rx 结果转给 SubscriberListener；showDialog 时请求期间显示加载框
 */
public class MySubscriber<T> implements Observer<T> {

    private final SubscriberListener<T> listener;
    private final boolean showDialog;
    private final Context context;
    private Dialog dialog;

    public MySubscriber(SubscriberListener<T> listener, boolean showDialog, Context context) {
        this.listener = listener;
        this.showDialog = showDialog;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog) {
            dialog = LoadingDialogUtil.getInstance(context);
            dialog.show();
            listener.onDialog(dialog);
        }
        // The listener gets the Disposable whether or not a dialog is shown, so it can dispose of
        // the subscription in either case.
        listener.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // dismiss checks for null because no dialog is created when showDialog is false.
        dismiss();
        ToastHelper.showToast(context, context.getString(R.string.net_broken));
        listener.onError(e);
    }

    @Override
    public void onComplete() {
        // Completion is not forwarded, because SubscriberListener has no completion callback.
        dismiss();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
