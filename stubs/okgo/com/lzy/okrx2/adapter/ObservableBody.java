/* Stand-in for OkRx2's ObservableBody (OkGo 3 / OkRx2 are not served); the request is handed on to OkHttp. */
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

/**
 * Each subscription enqueues the call; the converted body is emitted once, then onComplete,
 * both on the main looper. A failure goes to onError; disposing cancels the call.
 */
public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(final Call<T> call) {
        return Observable.create(emitter -> {
            emitter.setCancellable(call::cancel);
            call.execute(new AbsCallback<T>() {
                @Override
                public T convertResponse(okhttp3.Response response) {
                    // only reached when the request has no converter(..)
                    throw new IllegalStateException("no converter set on the request");
                }

                @Override
                public void onSuccess(Response<T> response) {
                    T body = response.body();
                    if (body == null) {
                        emitter.tryOnError(new NullPointerException("response body is null"));
                    } else {
                        emitter.onNext(body);
                        emitter.onComplete();
                    }
                }

                @Override
                public void onError(Response<T> response) {
                    emitter.tryOnError(response.getException());
                }
            });
        });
    }
}
