/*
 * Router-provided push service: set it up with the Application, bind or unbind a user id, and read
 * this device's push id.
 */
package com.dorrotor.base_lib.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPushService extends IProvider {
    void initPushService(Application application);

    void bindPushAccount(Long uid);

    void unBindPushAccount();

    /**
     * @return 获取该设备的推送设备ID
     */
    String getDeviceId();
}
