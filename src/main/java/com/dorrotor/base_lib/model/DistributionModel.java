/*
 * Two static calls to the distribution service: userDetail sends an empty VoidReq, while reckon
 * forwards a caller-built DistributionReckonReq. Both compose the service Observable with
 * RxHelper.handleResult().
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import com.dorrotor.base_lib.net.res.distribution.DistributionUserDetailRes;

import io.reactivex.Observable;

public class DistributionModel {
    public static Observable<DistributionUserDetailRes> userDetail() {
        return ServiceFactory.getServiceFactory().getDistributionService().getUserDistributionDetail(new VoidReq())
                .compose(RxHelper.handleResult());
    }

    /**
     * The caller builds the whole request; nothing is filled in or checked here before it is sent.
     */
    public static Observable<DistributionReckonRes> reckon(DistributionReckonReq req) {
        return ServiceFactory.getServiceFactory().getDistributionService().getDistributionReckon(req)
                .compose(RxHelper.handleResult());
    }
}
