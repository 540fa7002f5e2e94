/*
 * Static request builders for week-book and childcare content, play progress and subscription.
 * Each method builds one request, calls one method on the free-course service from ServiceFactory
 * and composes the Observable with RxHelper.handleResult(). Some requests are sent with no fields
 * set here, namely the week book list, week book detail and latest node list. The home lore
 * request carries fixed values chosen here, and the rest copy the caller's arguments. Week-book
 * node calls need a weekBookId, and node detail also needs a nodeId.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.promote.ChildcareNodeDetailReq;
import com.dorrotor.base_lib.net.req.promote.ChildcareNodeListReq;
import com.dorrotor.base_lib.net.req.promote.LatestWeekBookNodeListReq;
import com.dorrotor.base_lib.net.req.promote.PlayBehaviorReq;
import com.dorrotor.base_lib.net.req.promote.SubscribeReq;
import com.dorrotor.base_lib.net.req.promote.WeekBookDetailReq;
import com.dorrotor.base_lib.net.req.promote.WeekBookListReq;
import com.dorrotor.base_lib.net.req.promote.WeekBookNodeDetailReq;
import com.dorrotor.base_lib.net.req.promote.WeekBookNodeListReq;
import com.dorrotor.base_lib.net.req.week_book.HomeLoreReq;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeDetailBean;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.net.res.freecourse.LatestWeekBookNodeListRes;
import com.dorrotor.base_lib.net.res.freecourse.PlayBehaviorRes;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookDetailRes;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeDetailBean;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;
import com.dorrotor.base_lib.net.res.week_book.WeekBookRes;

import io.reactivex.Observable;

public class FreeCourseModel {

    public static Observable<WeekBookListRes> getWeekBookList() {
        WeekBookListReq weekBookListReq = new WeekBookListReq();
        return ServiceFactory.getServiceFactory().getFreeCourseService().getWeekBookList(weekBookListReq)
                .compose(RxHelper.handleResult());
    }

    public static Observable<WeekBookNodeListBean> getWeekBookNodeList(long providerId, long weekBookId) {
        WeekBookNodeListReq req = new WeekBookNodeListReq(weekBookId);
        // A providerId of -1 means no course filter, so setCourseId is skipped.
        // getWeekBookNodeList(-1, 3) sends only weekBookId 3, while getWeekBookNodeList(12, 3)
        // also sets courseId 12. Only -1 is special, so 0 or other negatives are still sent.
        if (providerId != -1) {
            req.setCourseId(providerId);
        }
        return ServiceFactory.getServiceFactory().getFreeCourseService().getWeekBookNodeList(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<WeekBookNodeDetailBean> getWeekBookNodeDetail(long weekBookId, long nodeId) {
        WeekBookNodeDetailReq weekBookNodeDetailReq = new WeekBookNodeDetailReq(weekBookId, nodeId);
        return ServiceFactory.getServiceFactory().getFreeCourseService().getWeekBookNodeDetail(weekBookNodeDetailReq)
                .compose(RxHelper.handleResult());
    }

    public static Observable<WeekBookDetailRes> queryWeekBookDetail() {
        WeekBookDetailReq weekBookDetailReq = new WeekBookDetailReq();
        return ServiceFactory.getServiceFactory().getFreeCourseService().queryWeekBookDetail(weekBookDetailReq)
                .compose(RxHelper.handleResult());
    }

    public static Observable<PlayBehaviorRes> updatePlayPercent(long courseId, long nodeId, long babyId, int sec, float playPercent) {
        // courseId, nodeId, babyId, sec and playPercent go to the constructor unchanged; no bounds
        // are checked here, so playPercent is sent in whatever scale the caller used.
        PlayBehaviorReq req = new PlayBehaviorReq(courseId, nodeId, babyId, sec, playPercent);
        return ServiceFactory.getServiceFactory().getFreeCourseService().update(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * This overload takes boxed Integers, so null pageNo or pageSize reach the two-argument
     * constructor as is. A call with two int arguments binds here through boxing, while three
     * arguments select the overload below.
     */
    public static Observable<ChildcareNodeListResponse> getChildcareNodeList(Integer pageNo, Integer pageSize) {
        ChildcareNodeListReq listReq = new ChildcareNodeListReq(pageNo, pageSize);
        return ServiceFactory.getServiceFactory().getFreeCourseService().getChildcareNodeList(listReq).
                compose(RxHelper.handleResult());
    }

    /**
     * Adds orderType; both overloads hit the same getChildcareNodeList endpoint and return
     * ChildcareNodeListResponse.
     */
    public static Observable<ChildcareNodeListResponse> getChildcareNodeList(int pageNumber, int pageSize, int orderType) {
        ChildcareNodeListReq req = new ChildcareNodeListReq(pageNumber, pageSize, orderType);
        return ServiceFactory.getServiceFactory().getFreeCourseService().getChildcareNodeList(req).
                compose(RxHelper.handleResult());
    }

    public static Observable<ChildcareNodeDetailBean> getChildcareNodeDetail(long courseId, long childcareId) {
        ChildcareNodeDetailReq req = new ChildcareNodeDetailReq(courseId, childcareId);
        return ServiceFactory.getServiceFactory().getFreeCourseService().getChildcareNodeDetail(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<LatestWeekBookNodeListRes> getLatestWeekBookNodeList() {
        return ServiceFactory.getServiceFactory().getFreeCourseService().getLatestWeekBookNodeList(new LatestWeekBookNodeListReq())
                .compose(RxHelper.handleResult());
    }

    public static Observable<WeekBookRes> getWeekBookHomeLore() {
        HomeLoreReq req= new HomeLoreReq();
        // bizType 5, courseSymbol "weekBook" and searchType 1 are fixed here, which is why this
        // call takes no arguments.
        req.setBizType(5);
        req.setCourseSymbol("weekBook");
        req.setSearchType(1);
        return ServiceFactory.getServiceFactory().getFreeCourseService().getWeekBookHomeLore(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<Boolean> subscribe(boolean operate, String courseSymbol) {
        SubscribeReq req = new SubscribeReq();
        req.setCourseSymbol(courseSymbol);
        // operate is sent with courseSymbol, and true and false both go to the same subscribe
        // endpoint.
        req.setOperate(operate);
        return ServiceFactory.getServiceFactory().getFreeCourseService().subscribe(req)
                .compose(RxHelper.handleResult());
    }
}
