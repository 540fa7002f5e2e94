/*
 * Defines both sides of the cashier MVP pair. The View, implemented by PayCashierActivity, shows
 * price, countdown and channel state and returns the result. The Presenter holds trade, channel
 * and payment state, takes user actions and payment results, and answers the activity's queries.
 */
package mall.ngmm365.com.pay.cashier;

import android.app.Activity;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PaymentChannelEnum;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;

import java.util.ArrayList;

public interface PayCashierContract {

    interface View extends BaseView {
        void setPayPrice(Long price);

        void setPayTimeLimit(String payTime);

        void setPayTimeLimitTimeOut();

        void showPayTimeLimit(boolean isShow);

        void toast(String msg);

        void onOpenCashierCallback(PayPageTransferVO payPageTransferVO);

        void startLoading(String msg);

        void stopLoading();

        void initViewByPayChannels(ArrayList<PayChannelBean> payChannels);

        void setPaymentChannel(PaymentChannelEnum mPaymentChannelEnum);

        void showCanUsePay(String paymentChannel, boolean isShow);

        void showMorePayWay(boolean isShow);

        /**
         * The activity shows this through the pay button's selected state.
         */
        void showEnablePay(boolean isShow);

        Activity getPayEnvironment();
    }

    interface Presenter {
        void init();

        void pay();

        void openMorePayWay();

        void setPaymentChannel(PaymentChannelEnum channel);

        void handlePayResult(String payResult, String errorMsg);

        void destroy();

        PayPageTransferVO getPayPageTransferVO();

        PayTradeBean getPayTradeBean();

        long getPayment();

        /**
         * The activity calls this before init, only when the launch carried a positive fqNum.
         */
        void setDefaultPayChannel(PaymentChannelEnum channel,int fqNum);

        /**
         * Called from the Hb_fq view's listener, with the selected value sent along with the
         * channel.
         */
        void setPaymentChannel(PaymentChannelEnum paymentChannel, int selectFqNum);

        /**
         * Read by the View when it marks the Hb_fq selection.
         */
        int getFqNum();

        void handlePayResultNew(boolean isSuccess, String transactionId);

        TradeDetailBean getTradeDetailBean();
    }
}
