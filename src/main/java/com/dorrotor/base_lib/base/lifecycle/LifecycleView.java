/*
 * Lets a view give BasePresenter the LifecycleProvider whose events drive the presenter's hooks.
 */
package com.dorrotor.base_lib.base.lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;

public interface LifecycleView {
    LifecycleProvider<LifecycleEvent> getLifecycleProvider();
}
