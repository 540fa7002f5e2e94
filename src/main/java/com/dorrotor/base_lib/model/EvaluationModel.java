/*
 * Static calls to the evaluation service for the baby info list, a baby's report home list, one
 * report by id, and the start check. The two argument-free calls send a VoidReq. The other two
 * wrap their single id in a request through a setter. Each of the four results is composed with
 * RxHelper.handleResult().
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.evaluation.EvIndexResponse;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.net.evaluation.EvaStartCheckBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.learn.BabyInfoReq;
import com.dorrotor.base_lib.net.req.learn.IdLongReq;

import io.reactivex.Observable;

import java.util.List;

public class EvaluationModel {

    public static Observable<List<EvaBabyInfo>> babyInfoList() {
        return ServiceFactory.getServiceFactory().getEvaluationService().babyInfoList(new VoidReq())
                .compose(RxHelper.handleResult());
    }

    public static Observable<EvIndexResponse> babyReportHomeList(long babyId) {
        // babyId is set through setBabyId, so the report home list is fetched for that one baby.
        BabyInfoReq babyInfoReq = new BabyInfoReq();
        babyInfoReq.setBabyId(babyId);
        return ServiceFactory.getServiceFactory().getEvaluationService()
                .babyReportHomeList(babyInfoReq)
                .compose(RxHelper.handleResult());
    }

    public static Observable<EvResultListBean> getReportById(long id) {
        // The report id travels in the generic IdLongReq rather than a report-specific request.
        IdLongReq idLongReq = new IdLongReq();
        idLongReq.setId(id);
        return ServiceFactory.getServiceFactory().getEvaluationService()
                .getReportById(idLongReq)
                .compose(RxHelper.handleResult());
    }

    /**
     * Sends an empty VoidReq and hands back the service's result as a List of EvaStartCheckBean.
     */
    public static Observable<List<EvaStartCheckBean>> startCheck() {
        return ServiceFactory.getServiceFactory().getEvaluationService()
                .startCheck(new VoidReq())
                .compose(RxHelper.handleResult());
    }
}
