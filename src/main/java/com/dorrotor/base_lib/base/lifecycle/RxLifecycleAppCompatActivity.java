/*
 * AppCompatActivity that pushes each lifecycle callback into a BehaviorSubject and serves as its
 * own LifecycleProvider and LifecycleView. Create, start and resume are emitted after the super
 * call, and pause, stop and destroy before it. Bound streams therefore end while the activity is
 * still in the state being left.
 */
package com.dorrotor.base_lib.base.lifecycle;

import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class RxLifecycleAppCompatActivity extends AppCompatActivity
        implements LifecycleView
        , LifecycleProvider<LifecycleEvent> {

    /**
     * Replays the latest event to new subscribers. For example, a BasePresenter attached in
     * onCreate after super gets ON_INIT at once and runs onViewInit.
     */
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    @CheckResult
    public Observable<LifecycleEvent> lifecycle() {
        // hide() exposes a read-only stream, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends at ON_DESTROY whatever the current event is, unlike the fragment's event mapping.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, LifecycleEvent.ON_DESTROY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.ON_INIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.ON_START);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public LifecycleProvider<LifecycleEvent> getLifecycleProvider() {
        return this;
    }
}
