/*
 * Declares a customer service module contract, exposed as an ARouter provider so callers can look
 * it up by interface and open its pages or sync its data with login state.
 */
package com.dorrotor.base_lib.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOnlineService extends IProvider {

    /**
     * 跳转到  在线客服页面
     */
    void openOnlineServicePage();

    /**
     * 跳转到在线客服消息页面
     */
    void openOnlineServicePage(long courseId, String from);

    /**
     * 退出登录
     */
    void logout();

    /**
     * 登录的时候初始化数据
     */
    void initData(Application application);


}
