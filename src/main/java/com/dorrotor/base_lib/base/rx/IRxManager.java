/*
 * Contract for a registry of Disposables keyed by a tag of type T, with separate remove and
 * dispose-and-remove operations.
 */
package com.dorrotor.base_lib.base.rx;

import io.reactivex.disposables.Disposable;

public interface IRxManager<T> {

    /**
     * 以tag保存一个Disposable
     */
    void add(T tag, Disposable disposable);

    /**
     * 移除该tag保存的Disposable，不终止
     */
    void remove(T tag);

    /**
     * 终止并移除该tag保存的Disposable
     */
    void cancel(T tag);

    /**
     * 终止所有event事件
     */
    void cancelAll();

}
