/*
 * Fragment that ties its lifecycle events to its user-visible hint, for fragments that are created
 * before they are shown. ON_INIT and onInit wait until the fragment is first visible. A start or
 * resume that arrives earlier is recorded in a flag and replayed by initInternal, and a stop or
 * pause before init cancels it. After init, hint changes emit resume or pause. View creation, hint
 * changes, resume and hidden changes are also passed to the Sensors Data auto-track helper.
 */
package com.dorrotor.base_lib.base.lifecycle;

import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

public class RxLifecycleFragment extends Fragment
        implements LifecycleView
        , LifecycleProvider<LifecycleEvent> {

    /**
     * Becomes true in initInternal and false in onDestroy; it decides whether callbacks emit now
     * or are deferred.
     */
    private volatile boolean initialized = false;
    /**
     * Pending start and resume recorded before init, replayed by initInternal in that order.
     */
    private volatile boolean callStartAfterInit = false;
    private volatile boolean callResumeAfterInit = false;
    /**
     * Created in onCreate. setUserVisibleHint before that does not touch it, because initialized
     * is false and isVisible() is false without a view.
     */
    private BehaviorSubject<LifecycleEvent> lifecycleSubject;

    /**
     * Maps the latest event to the one that ends a stream bound then. Example: bound after
     * ON_RESUME, it ends at ON_PAUSE; bound after ON_INIT, it ends at ON_DESTROY.
     */
    private static final Function<LifecycleEvent, LifecycleEvent> CORRESPONDING_EVENTS =
            new Function<LifecycleEvent, LifecycleEvent>() {
                @Override
                public LifecycleEvent apply(LifecycleEvent event) throws Exception {
                    switch (event) {
                        case ON_START:
                            return LifecycleEvent.ON_STOP;
                        case ON_RESUME:
                            return LifecycleEvent.ON_PAUSE;
                        case ON_PAUSE:
                            return LifecycleEvent.ON_STOP;
                        case ON_DESTROY:
                            // Binding after destroy makes the bound stream fail with this
                            // exception.
                            throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle after destroy.");
                        default:
                            return LifecycleEvent.ON_DESTROY;
                    }
                }
            };

    @Override
    @NonNull
    @CheckResult
    public Observable<LifecycleEvent> lifecycle() {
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
        return RxLifecycle.bind(lifecycleSubject, CORRESPONDING_EVENTS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);

        // Once initialized, the hint alone drives resume and pause; the host's own resumed state
        // is not checked here.
        if (initialized) {
            if (isVisibleToUser) {
                lifecycleSubject.onNext(LifecycleEvent.ON_RESUME);
                onResumeFixed();
            } else {
                lifecycleSubject.onNext(LifecycleEvent.ON_PAUSE);
                onPauseFixed();
            }
        }
        // The check is on the view being shown, not on isVisibleToUser. Example: an off-screen
        // page started and resumed with hint false gets ON_INIT, ON_START and ON_RESUME here when
        // it becomes visible.
        if (!initialized && isVisible()) {
            initInternal();
        }
    }

    private void initInternal() {
        lifecycleSubject.onNext(LifecycleEvent.ON_INIT);
        onInit();
        initialized = true;
        if (callStartAfterInit) {
            lifecycleSubject.onNext(LifecycleEvent.ON_START);
            onStartFixed();
            callStartAfterInit = false;
        }
        if (callResumeAfterInit) {
            lifecycleSubject.onNext(LifecycleEvent.ON_RESUME);
            onResumeFixed();
            callResumeAfterInit = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject = BehaviorSubject.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a page started with hint true is initialized here, so the branch below emits
        // ON_START straight after ON_INIT.
        if (!initialized && getUserVisibleHint()) {
            initInternal();
        }
        if (!initialized) {
            callStartAfterInit = true;
        } else if (getUserVisibleHint()) {
            lifecycleSubject.onNext(LifecycleEvent.ON_START);
            onStartFixed();
        }
    }

    @Override
    public void onResume() {
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        super.onResume();
        // Before init the resume is only remembered.
        if (!initialized) {
            callResumeAfterInit = true;
        } else if (getUserVisibleHint()) {
            lifecycleSubject.onNext(LifecycleEvent.ON_RESUME);
            onResumeFixed();
        }
    }

    @Override
    public void onPause() {
        // A pause before init cancels the remembered resume.
        if (!initialized) {
            callResumeAfterInit = false;
        } else if (getUserVisibleHint()) {
            lifecycleSubject.onNext(LifecycleEvent.ON_PAUSE);
            onPauseFixed();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        // Unlike onStart and onPause, ON_STOP is emitted whenever the fragment is initialized,
        // whatever the hint.
        if (!initialized) {
            callStartAfterInit = false;
        } else {
            lifecycleSubject.onNext(LifecycleEvent.ON_STOP);
            onStopFixed();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cleared first, so later hint changes emit no resume or pause.
        initialized = false;
        lifecycleSubject.onNext(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public LifecycleProvider<LifecycleEvent> getLifecycleProvider() {
        return this;
    }

    /**
     * Runs once per initialization, right after ON_INIT; each Fixed hook runs right after its own
     * event.
     */
    public void onInit() {
    }

    public void onStartFixed() {
    }

    public void onResumeFixed() {
    }

    public void onPauseFixed() {
    }

    public void onStopFixed() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
