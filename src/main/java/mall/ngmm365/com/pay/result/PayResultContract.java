/*
 * Declares both sides of the payment-result pair. View lists the callbacks the presenter drives:
 * open the success or failure fragment, show trade info, loading, toast and banner image.
 * Presenter has a single init entry point.
 */
package mall.ngmm365.com.pay.result;

import android.content.Context;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.res.banner.BannerBean;

/**
 * 支付结果契约类
 */

public interface PayResultContract {

    interface View extends BaseView {

        @Override
        Context getViewContext();

        void openPaySuccessPage(PayPageTransferVO paymentBean);

        void openPayFailPage(PayPageTransferVO paymentBean);

        void showTradeInfo(TradeDetailBean tradeDetail);

        void startLoading(String loadTxt);

        void stopLoading();

        void toast(String msg);

        void getHbBannerSuccess(BannerBean bannerBean);
    }

    interface Presenter {

        void init();
    }
}
