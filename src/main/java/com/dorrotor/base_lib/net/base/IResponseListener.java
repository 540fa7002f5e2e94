/*
 * Callback pair: doInSuccess receives the typed result, doInFail an error message.
 */
package com.dorrotor.base_lib.net.base;

public interface IResponseListener<T> {

    void doInSuccess(T t);

    void doInFail(String errorMsg);
}
