package com.dorrotor.base_lib.base.lifecycle;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

/**
 * The provider of a view that is already destroyed: its lifecycle is over, so every stream bound
 * to it ends at once.
 */
public class DestroyLifecycleProvider implements LifecycleProvider<LifecycleEvent> {

    @Override
    @NonNull
    public Observable<LifecycleEvent> lifecycle() {
        // Emits ON_DESTROY once, so any stream bound to it is cut off immediately.
        return Observable.just(LifecycleEvent.ON_DESTROY);
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleEvent event) {
        // The event argument is ignored: the stream ends on the single ON_DESTROY whatever event
        // was asked for.
        return RxLifecycle.bind(lifecycle());
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycle());
    }
}
