/*
 * Declares a router-provided app service. It reports build and server-environment facts and the
 * channel name, and runs the start-up user-data sync, whose completion comes back through a
 * no-argument callback.
 */
package com.dorrotor.base_lib.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.bean.PersonRequiredInfo;
import com.dorrotor.base_lib.net.base.IResponseListener;

public interface IAppService extends IProvider {

    String getAppPackageName(Context context);

    /**
     * 是否debug模式
     */
    boolean isDebug();

    /**
     * 服务器环境
     */
    int getServerEnv();

    /**
     * 渠道名
     */
    String getChannel(Context context);

    /**
     * 进入app，进行数据初始化
     */
    void enterApp(Context context, Boolean needChild, Long uid, OnEnterAppListener listener);

    /**
     * 接口同步必填信息
     */
    void checkPersonRequired(Boolean needChild, Long uid, IResponseListener<PersonRequiredInfo> listener);

    /**
     * 清除服务工厂初始化的数据
     */
    void clearServiceFactory();

    /**
     * 同步数据结果
     */
    interface OnEnterAppListener {
        /**
         * Carries no data; it only signals the caller to continue after the entry step.
         */
        void onResult();
    }
}
