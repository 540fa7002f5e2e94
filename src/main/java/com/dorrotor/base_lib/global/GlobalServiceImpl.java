/*
 * Routed IGlobalService that hands every call to the DistributionManager singleton. init must
 * store the application context before the other methods run, unless the singleton already exists.
 */
package com.dorrotor.base_lib.global;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.dorrotor.base_lib.service.IGlobalService;

/**
 * Registered as an ARouter provider, so navigation(IGlobalService.class) lookups resolve to this
 * class.
 */
@Route(path = "/base/global")
public class GlobalServiceImpl implements IGlobalService {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void initData() {
        DistributionManager.getInstance(mContext).initData();
    }

    @Override
    public void accountChange() {
        DistributionManager.getInstance(mContext).onAccountChange();
    }

    @Override
    public boolean isJoinDistribution() {
        return DistributionManager.getInstance(mContext).isJoin();
    }

    @Override
    public long getUserId() {
        return DistributionManager.getInstance(mContext).getUserId();
    }
}
