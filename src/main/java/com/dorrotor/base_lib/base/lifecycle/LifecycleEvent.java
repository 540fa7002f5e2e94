/*
 * Lifecycle stages that the Rx activity and fragment emit and that BasePresenter maps to hooks.
 */
package com.dorrotor.base_lib.base.lifecycle;

public enum LifecycleEvent {
    ON_INIT,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
