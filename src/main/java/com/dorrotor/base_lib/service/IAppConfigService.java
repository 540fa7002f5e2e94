/*
 * Declares a router-provided service that fetches remote settings by key, either through a
 * callback or as an RxJava stream, or fetches all settings at once.
 */
package com.dorrotor.base_lib.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

public interface IAppConfigService extends IProvider {
    void obtainSpecificConfig(@AppConfigs.Config String configKey, ObtainAppConfigListener listener);

    /**
     * 获取特定配置信息
     */
    Observable<String> getSpecificConfig(@AppConfigs.Config String configKey);

    void obtainAllConfig();
}
