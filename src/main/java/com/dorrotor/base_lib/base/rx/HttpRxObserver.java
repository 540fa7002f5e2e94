/*
 * On the first item or an error, disposes and unregisters its tagged subscription through
 * RxManager, where RxObserver only unregisters it, then passes the value to success or the error
 * to fail.
 */
package com.dorrotor.base_lib.base.rx;

import android.text.TextUtils;

public abstract class HttpRxObserver<T> extends RxObserver<T> {

    public HttpRxObserver(String subscribeTag) {
        super(subscribeTag);
    }

    @Override
    public void onNext(T t) {
        if (!TextUtils.isEmpty(subscribeTag)) {
            RxManager.newInstance().cancel(subscribeTag);
        }
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        if (!TextUtils.isEmpty(subscribeTag)) {
            RxManager.newInstance().cancel(subscribeTag);
        }
        fail(e);
    }

}
