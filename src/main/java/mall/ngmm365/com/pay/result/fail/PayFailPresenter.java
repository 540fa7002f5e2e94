/*
 * Runs the pay-failure countdown. init either marks the payment as timed out at once or starts a
 * one-second CountDownTimer, whose ticks and finish are relayed to the view. isPayTimeOut is the
 * flag the fragment reads to block retries.
 */
package mall.ngmm365.com.pay.result.fail;

import android.os.CountDownTimer;

import com.alibaba.android.arouter.launcher.ARouter;

public class PayFailPresenter implements PayFailContract.Presenter {

    private PayFailContract.View mView;
    private CountDownTimer payTimeLimitCountDownTimer;
    private boolean isPayTimeOut;


    public PayFailPresenter(PayFailContract.View view) {
        this.mView = view;
        ARouter.getInstance().inject(this);
    }

    @Override
    public void init(long millisUntilFinished) {
        // A remaining time of 1000 ms or less counts as already expired; for example, 800 ms skips
        // the timer and shows the timeout state at once.
        if (millisUntilFinished <= 1000){
            isPayTimeOut = true;
            mView.setTimeOut();
        } else {
            payTimeLimitCountDownTimer =
                    new PayFailCountDownTimer(millisUntilFinished, 1000)
                            .start();
        }
    }

    /**
     * 是否再次支付超时
     * @return
     */
    @Override
    public boolean isAgainPayTimeOut() {
        return isPayTimeOut;
    }

    @Override
    public void destroy() {
        if (payTimeLimitCountDownTimer != null) {
            // Cancelling first keeps the timer from calling into the view after the view is
            // cleared below.
            payTimeLimitCountDownTimer.cancel();
        }
        mView = null;
    }

    private class PayFailCountDownTimer extends CountDownTimer {

        private PayFailCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mView.setCountDownTime(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            isPayTimeOut = true;
            mView.setTimeOut();
        }
    }
}
