/*
 * Pairs the pay-failure screen's view callbacks with its presenter: the presenter runs the
 * countdown and keeps the timeout state, and pushes display changes back through View.
 */
package mall.ngmm365.com.pay.result.fail;

import android.content.Context;

public interface PayFailContract {

    interface View {

        Context getViewContext();

        void toast(String msg);

        /**
         * 设置倒计时时间
         * @param millisUntilFinished
         */
        void setCountDownTime(long millisUntilFinished);

        /**
         * 重新支付超时
         */
        void setTimeOut();

        /**
         * 打开订单页
         */
        void openOrderPage();
    }

    interface Presenter {
        /**
         * 初始化
         * @param millisUntilFinished
         */
        void init(long millisUntilFinished);

        /**
         * 是否再次支付超时
         * @return
         */
        boolean isAgainPayTimeOut();

        /**
         * The shown presenter cancels its countdown here and drops its view reference.
         */
        void destroy();
    }
}
