/*
 * ARouter provider contract whose single method starts UPnP support from a given Context.
 */
package com.dorrotor.base_lib.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUPnPModuleService extends IProvider {

    void initUpnp(Context context);

}
