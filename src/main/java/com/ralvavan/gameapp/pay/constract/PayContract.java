/*
 * Contract for the pay screen. The View shows course details, supplies the Activity used for
 * payment and shows the pay outcome. The Presenter, bound to that View through BasePresenter,
 * loads the page data and starts either of two payment methods.
 */
package com.ralvavan.gameapp.pay.constract;

import android.app.Activity;

import com.dorrotor.base_lib.base.BasePresenter;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;

public interface PayContract {
    interface View {
        void initPageData(PreCourseDetailBean preCourseDetailBean);
        Activity getPayEnvironment();
        void setPayResultView(boolean payResult);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void initPageData();
        public abstract void payByWeixin();
        public abstract void payByZhifubao();
    }
}
