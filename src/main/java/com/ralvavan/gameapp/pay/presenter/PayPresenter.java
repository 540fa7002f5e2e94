/*
 * Drives the pay screen by handing payment over to a PayCashierPresenter. The constructor attaches
 * the view and builds the cashier with an adapter. The adapter forwards toasts, supplies the
 * view's Activity and passes the cashier's result back to the view. initPageData chains three
 * requests (course id, course detail, order generation) and passes the resulting order number to
 * the cashier as its trade id. The two pay methods then pick a channel and call pay, so this class
 * sets the trade id only through initPageData.
 */
package com.ralvavan.gameapp.pay.presenter;

import android.app.Activity;
import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PaymentChannelEnum;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.model.GameModel;
import com.dorrotor.base_lib.net.res.game_app.QueryMathGameCourseRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.gameapp.pay.assist.PayCashierViewAdapter;
import com.ralvavan.gameapp.pay.constract.PayContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import mall.ngmm365.com.pay.cashier.PayCashierPresenter;

public class PayPresenter extends PayContract.Presenter {
    /**
     * Stays null if the cashier's constructor throws, because that exception is caught and
     * ignored.
     */
    private PayCashierPresenter mPresenter;

    public PayPresenter(PayContract.View view) {
        attachView(view);
        try{
            mPresenter = new PayCashierPresenter(new PayCashierViewAdapter(){
                @Override
                public void toast(String message) {
                    ToastUtils.toast(message);
                }

                @Override
                public Context getViewContext() {
                    // The view's Activity serves as both the context and the pay environment, so
                    // the view must be able to return it at any time the cashier asks.
                    return view.getPayEnvironment();
                }

                @Override
                public Activity getPayEnvironment() {
                    return view.getPayEnvironment();
                }

                @Override
                public void onOpenCashierCallback(PayPageTransferVO payPageTransferVO) {
                    super.onOpenCashierCallback(payPageTransferVO);
                    // A null transfer object is treated as a failed payment and the view receives
                    // false. Otherwise the view receives isPayResult().
                    getView().setPayResultView(payPageTransferVO != null && payPageTransferVO.isPayResult());
                }
            },0L);

        }catch (Exception e){

        }
    }
    @Override
    public void initPageData() {
        try {
            // First request in the chain. Its result supplies the course id for the detail
            // request.
            GameModel.newInstance().getCourseId()
                    .flatMap(new Function<QueryMathGameCourseRes, ObservableSource<PreCourseDetailBean>>() {
                        @Override
                        public ObservableSource<PreCourseDetailBean> apply(QueryMathGameCourseRes gameCourseRes) throws Exception {
                            // A null response becomes an error, so the chain stops before the
                            // detail request and fail() toasts the message.
                            if (gameCourseRes == null){
                                return Observable.error(new Throwable("查询不到课程id"));
                            }else{
                                return GameModel.newInstance().getGameDetail(gameCourseRes.getcId());
                            }
                        }
                    })
                    .doOnNext(new Consumer<PreCourseDetailBean>() {
                        @Override
                        public void accept(PreCourseDetailBean preCourseDetailBean) throws Exception {
                            // Fills the view before the order is generated, so course details
                            // still show if order creation later fails.
                            getView().initPageData(preCourseDetailBean);
                        }
                    })
                    .flatMap(new Function<PreCourseDetailBean, ObservableSource<BuyBoxCourseBean>>() {
                        @Override
                        public ObservableSource<BuyBoxCourseBean> apply(PreCourseDetailBean preCourseDetailBean) throws Exception {
                            if (preCourseDetailBean == null){
                                return Observable.error(new Throwable("查询不到课程信息"));
                            }else{
                                // Creates an order for the course whose details were just shown.
                                return GameModel.newInstance().generateGameOrder(preCourseDetailBean.getCourseId());
                            }
                        }
                    })
                    .subscribe(new HttpRxObserver<BuyBoxCourseBean>("initPageData") {
                        @Override
                        public void start(Disposable d) {

                        }

                        @Override
                        public void success(BuyBoxCourseBean res) {
                            if (res == null){
                                ToastUtils.toast("查询不到课程订单");
                            }else{
                                // The order number is stored as the cashier's trade id for the
                                // later pay calls.
                                mPresenter.setTradeId(res.getOrderNo());
                                Tracker.App.submitCourseOrder();
                            }
                        }

                        @Override
                        public void fail(Throwable e) {
                            // Shows a toast only for a non-null error. Any failure in the three
                            // requests arrives here.
                            if(e != null){
                                ToastUtils.toast(e.getMessage());
                            }
                        }
                    });

        }catch (Exception e){

        }

    }




    @Override
    public void payByWeixin() {
        try{
            // The channel is set before pay() so that this call uses the WX channel and not an
            // earlier choice.
            mPresenter.setPaymentChannelEnum(PaymentChannelEnum.WX);
            mPresenter.pay();
        }catch (Exception e){

        }

    }

    @Override
    public void payByZhifubao() {
        try{
            // Same order as the other pay method: set the Alipay channel first, then start
            // payment.
            mPresenter.setPaymentChannelEnum(PaymentChannelEnum.Alipay);
            mPresenter.pay();
        }catch (Exception e){

        }

    }
}
