/*
 * Router-provided global service covering account changes, data setup, the current user id and
 * distribution membership.
 */
package com.dorrotor.base_lib.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IGlobalService extends IProvider {
    void accountChange();

    void initData();

    long getUserId();

    boolean isJoinDistribution();
}
