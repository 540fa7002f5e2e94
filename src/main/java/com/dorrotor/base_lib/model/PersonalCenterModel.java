/*
 * Lazily created single instance for the personal center: it fetches the home summary with an
 * empty VoidReq and a user's personal-detail content list, both through the personal-center
 * service and composed with RxHelper.handleResult.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.req.PersonalDetailReqParams;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;

import io.reactivex.Observable;

public class PersonalCenterModel {
    /**
     * Public and static, so callers can read it directly; it stays null until newInstance first
     * runs.
     */
    public static PersonalCenterModel model;

    private PersonalCenterModel(){

    }

    /**
     * Double-checked creation: the inner null test stops concurrent first callers from each making
     * an instance. The lock taken is PostModel.class, the same monitor PostModel.newInstance uses.
     */
    public static PersonalCenterModel newInstance() {
        if (model == null) {
            synchronized (PostModel.class) {
                if (model == null) {
                    model = new PersonalCenterModel();
                }
            }
        }

        return model;
    }


    public Observable<QueryHomeRes> queryHome(){
        return ServiceFactory.getServiceFactory().getPersonalCenterService().queryHome(new VoidReq()).compose(RxHelper.<QueryHomeRes>handleResult());
    }


    /**
     * 查询个人主页的内容列表
     * @param currentUserId
     * @param follow
     * @return
     */
    public Observable<PersonalDetailBean> getPersonalDetail(long currentUserId, long follow){
        PersonalDetailReqParams reqParams = new PersonalDetailReqParams();
        // currentUserId and follow are copied into the request as given; follow is a long value,
        // not a boolean.
        reqParams.setCurrentUserId(currentUserId);
        reqParams.setFollow(follow);
        return ServiceFactory.getServiceFactory().getPersonalCenterService().personalDetail_Ob(reqParams).compose(RxHelper.<PersonalDetailBean>handleResult());
    }



}
