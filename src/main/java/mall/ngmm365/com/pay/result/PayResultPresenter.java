/*
 * Decides what the payment-result page shows and loads its data. init checks login, then validates
 * the transfer bean's trade id and opens the success or failure fragment at once from isPayResult.
 * It then requests trade detail, and the banner only on success. Results go back through the View
 * callbacks, with showContent, showError or showEmpty chosen per outcome.
 */
package mall.ngmm365.com.pay.result;

import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.model.TradeModel;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 支付结果 Presenter
 */

public class PayResultPresenter implements PayResultContract.Presenter {

    private PayResultContract.View mView;
    private PayPageTransferVO paymentBean;

    public PayResultPresenter(PayResultContract.View mView, PayPageTransferVO paymentBean) {
        this.mView = mView;
        this.paymentBean = paymentBean;
    }

    @Override
    public void init() {

        // When not logged in, it shows the empty state and stops before any request.
        if (!LoginUtils.isLogin(mView.getViewContext())) {
            mView.showEmpty();
            mView.toast("请先登录");
            return;
        }

        PayPageTransferVO paymentBean = getPaymentBean();

        // A null bean or a trade id of 0 or below falls through to the abnormal-order-number
        // branch at the end.
        if (paymentBean != null && paymentBean.getTradeId() > 0) {

            boolean isPayResult = paymentBean.isPayResult();

            // The fragment opens before the trade request so the outcome shows at once; trade info
            // fills in when the request returns.
            if (isPayResult) {
                mView.openPaySuccessPage(paymentBean);
            } else {
                mView.openPayFailPage(paymentBean);
            }

            Observable<TradeDetailRes> tradeDetailObservable = TradeModel.getTradeDetail(paymentBean.getTradeId());
            tradeDetailObservable.subscribe(new Observer<TradeDetailRes>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TradeDetailRes tradeDetailRes) {
                    if (mView != null) {
                        // A response without a trade counts as a failure, since showTradeInfo
                        // needs a non-null trade.
                        if (tradeDetailRes != null && tradeDetailRes.getTrade() != null) {
                            mView.showContent();
                            mView.showTradeInfo(tradeDetailRes.getTrade());
                        } else {
                            mView.showError();
                            mView.toast("获取订单相关信息失败");
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mView != null){
                        mView.showError();
                        // ServerException messages are shown as they are; any other error gets the
                        // generic network message.
                        if (e instanceof ServerException){
                            mView.toast(e.getMessage());
                        } else {
                            mView.toast("网络开小差,请稍后重试");
                        }
                    }
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });

            if (isPayResult) {//支付成功，加载花呗banner
                CouponModel couponModel = CouponModel.newInstance();
                Observable<BannerBean> bannerBeanObservable = couponModel
                        .getBanner("PAY_RESULT_BANNER");
                bannerBeanObservable.subscribe(new Observer<BannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        // The activity's getHbBannerSuccess ignores results that arrive after
                        // onDestroy.
                        mView.getHbBannerSuccess(bannerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A banner failure is only logged, leaving the page state as the trade
                        // request set it.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            // This return keeps the valid-trade path from reaching the empty state below.
            return;
        }
        mView.showEmpty();
        mView.toast("订单号异常");
    }

    /**
     * Also read by the activity's openOrderPage to pass the trade id back to the caller.
     */
    public PayPageTransferVO getPaymentBean() {
        return paymentBean;
    }

    public void setPaymentBean(PayPageTransferVO paymentBean) {
        this.paymentBean = paymentBean;
    }
}
