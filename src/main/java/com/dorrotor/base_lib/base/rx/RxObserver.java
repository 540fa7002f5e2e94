/*
 * Base Observer that stores its subscription's Disposable in the shared RxManager under
 * subscribeTag, then drops the entry without disposing it on each item or on an error; a null or
 * empty tag skips the registry. Subclasses get start first, then success for each item or fail
 * once.
 */
package com.dorrotor.base_lib.base.rx;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxObserver<T> implements Observer<T> {

    protected String subscribeTag;

    public RxObserver(String subscribeTag) {
        this.subscribeTag = subscribeTag;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (!TextUtils.isEmpty(subscribeTag)) {
            RxManager.newInstance().add(subscribeTag, disposable);
        }
        start(disposable);
    }

    @Override
    public void onNext(T t) {
        if (!TextUtils.isEmpty(subscribeTag)) {
            RxManager.newInstance().remove(subscribeTag);
        }
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        if (!TextUtils.isEmpty(subscribeTag)) {
            RxManager.newInstance().remove(subscribeTag);
        }
        fail(e);
    }

    /**
     * Completion is not forwarded, so subclasses only ever see start, success and fail.
     */
    @Override
    public void onComplete() {
    }

    public abstract void start(Disposable disposable);

    public abstract void success(T t);

    public abstract void fail(Throwable e);

}
