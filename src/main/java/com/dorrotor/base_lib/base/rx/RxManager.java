/*
 * Shared registry mapping string tags to RxJava Disposables, reached through newInstance, which
 * lazily creates one instance and returns that same instance afterwards. Adding under an existing
 * tag replaces the stored Disposable without disposing it.
 */
package com.dorrotor.base_lib.base.rx;

import android.support.v4.util.ArrayMap;

import io.reactivex.disposables.Disposable;

public class RxManager implements IRxManager<String> {

    private ArrayMap<String, Disposable> maps;
    private static RxManager rxActionManager;

    @Override
    public void add(String tag, Disposable disposable) {
        maps.put(tag, disposable);
    }

    @Override
    public void remove(String tag) {
        if (!maps.isEmpty()) {
            maps.remove(tag);
        }
    }

    @Override
    public void cancel(String tag) {
        // Unknown tags return early; an entry that is already disposed is not disposed again but
        // is still removed.
        if (maps.isEmpty() || !maps.containsKey(tag)) {
            return;
        }

        Disposable disposable = maps.get(tag);
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }

        maps.remove(tag);
    }

    @Override
    public void cancelAll() {
        if (maps == null || maps.isEmpty()) {
            return;
        }

        for (String tag : maps.keySet()) {
            Disposable disposable = maps.get(tag);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        maps.clear();
    }

    private RxManager() {
        maps = new ArrayMap<>();
    }

    /**
     * Locks only while the instance is null; the inner check stops two threads that both saw null
     * from each creating one.
     */
    public static RxManager newInstance() {
        if (rxActionManager == null) {
            synchronized (RxManager.class) {
                if (rxActionManager == null) {
                    rxActionManager = new RxManager();
                }
            }
        }
        return rxActionManager;
    }

}
