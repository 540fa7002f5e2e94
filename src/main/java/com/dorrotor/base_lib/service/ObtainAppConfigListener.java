/*
 * Callback that reports only whether a config request succeeded, with no value attached.
 */
package com.dorrotor.base_lib.service;

public interface ObtainAppConfigListener {
    void onConfirm(boolean isSuccess);
}
