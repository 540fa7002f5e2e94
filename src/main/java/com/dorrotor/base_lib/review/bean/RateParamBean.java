/*
 * Holds the parameters of a rating: a list of RateReq.RateItemBean entries, plus content, picture
 * path, contact and callback value. Those last four are not stored here but passed straight
 * through to one RateCustomParamBean. getRateCustomParamBean hands out that same object, so a
 * write through either path is seen by both.
 */
package com.dorrotor.base_lib.review.bean;

import com.dorrotor.base_lib.net.req.vote.RateReq;

import java.util.ArrayList;
import java.util.List;

public class RateParamBean {

    /**
     * Starts as an empty list rather than null; setRateItemList replaces it with the caller's own
     * list reference.
     */
    private List<RateReq.RateItemBean> rateItemList = new ArrayList<>();

    private RateCustomParamBean mRateCustomParamBean = new RateCustomParamBean();

    public RateParamBean() {
    }

    public List<RateReq.RateItemBean> getRateItemList() {
        return rateItemList;
    }

    public void setRateItemList(List<RateReq.RateItemBean> rateItemList) {
        this.rateItemList = rateItemList;
    }

    public String getContent() {
        return mRateCustomParamBean.getContent();
    }

    public void setContent(String content) {
        mRateCustomParamBean.setContent(content);
    }

    public String getRatePic() {
        return mRateCustomParamBean.getImgPath();
    }

    public void setRatePic(String ratePic) {
        mRateCustomParamBean.setImgPath(ratePic);
    }

    public String getUserContact() {
        return mRateCustomParamBean.getContract();
    }

    public void setUserContact(String userContact) {
        mRateCustomParamBean.setContract(userContact);
    }

    public int getCallBack() {
        return mRateCustomParamBean.getCallBack();
    }

    public void setCallBack(int callBack) {
        mRateCustomParamBean.setCallBack(callBack);
    }

    public RateCustomParamBean getRateCustomParamBean() {
        return mRateCustomParamBean;
    }
}
