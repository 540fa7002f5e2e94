/*
 * Shows the pay-failure screen, with a countdown of the time left to retry payment, a retry button
 * and an order-page button. onCreate reads paymentBean from the arguments. onCreateView inflates
 * the layout and builds a PayFailPresenter, which starts counting down from paymentBean's
 * remaining milliseconds. The presenter calls setCountDownTime on each tick and setTimeOut when
 * time runs out. The timeout swaps the countdown rows for a timeout note. Button clicks go to the
 * PayResultInteractionListener that the host sets, and onDestroy tells the presenter to stop.
 */
package mall.ngmm365.com.pay.result.fail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.pay.R;
import mall.ngmm365.com.pay.result.PayResultInteractionListener;

@Route(path = "/pay/payFail")
public class PayFailFragment extends BaseFragment implements View.OnClickListener, PayFailContract.View {

    /**
     * Root of the inflated layout; initView finds every child view through it, so it must be set
     * first.
     */
    private View mFragmentView;
    private PayFailPresenter mPresenter;
    private TextView tvCountDown;
    private Button btnOpenOrder, btnAgainPay;
    private View vPayFailLine1, vPayFailLine2, vPayTimeOut;
    private PayResultInteractionListener interactionListener;

    @Autowired
    PayPageTransferVO paymentBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter injection fills paymentBean; the explicit read below sets it again from the same
        // key and skips a null bundle.
        ARouter.getInstance().inject(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            paymentBean = (PayPageTransferVO) arguments.getSerializable("paymentBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.pay_fragment_pay_fail, container, false);
        initView();
        initListener();
        // initData must run before initEvent, because initEvent calls the presenter that initData
        // creates; initView must come before initListener so the buttons exist.
        initData();
        initEvent();
        return mFragmentView;
    }

    private void initView() {
        tvCountDown = mFragmentView.findViewById(R.id.tv_pay_fail_fragment_countdown);
        btnOpenOrder = mFragmentView.findViewById(R.id.btn_pay_fail_fragment_open_order);
        btnAgainPay = mFragmentView.findViewById(R.id.btn_pay_fail_fragment_again_pay);
        vPayFailLine1 = mFragmentView.findViewById(R.id.ll_pay_fail_line1);
        vPayFailLine2 = mFragmentView.findViewById(R.id.tv_pay_fail_line2);
        vPayTimeOut = mFragmentView.findViewById(R.id.tv_pay_payment_timeout_desc);
    }

    private void initListener() {
        btnOpenOrder.setOnClickListener(this);
        btnAgainPay.setOnClickListener(this);
    }

    private void initData() {
        mPresenter = new PayFailPresenter(this);
    }

    private void initEvent() {
        // Needs paymentBean to be set; with 1000 ms or less left, the presenter goes straight to
        // the timeout state and starts no timer.
        mPresenter.init(paymentBean.getMillisUntilFinished());
    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int id = view.getId();
        if (id == R.id.btn_pay_fail_fragment_again_pay){
            // Retry is ignored once the presenter reports a timeout, so after setTimeOut the
            // button only shows its timeout label.
            if (!mPresenter.isAgainPayTimeOut()){
                interactionListener.againPay();
            }
        } else if (id == R.id.btn_pay_fail_fragment_open_order){
            openOrderPage();
        }
    }

    @Override
    public void openOrderPage() {
        if (interactionListener != null) {
            interactionListener.openOrderPage();
        }
    }

    @Override
    public void setCountDownTime(long millisUntilFinished) {
        // Each tick shows the countdown rows and hides the timeout note again; exceptions from
        // formatting or from the views are printed, not thrown.
        try {
            vPayFailLine1.setVisibility(View.VISIBLE);
            vPayFailLine2.setVisibility(View.VISIBLE);
            vPayTimeOut.setVisibility(View.GONE);
            tvCountDown.setText(StringUtils.notNullToString(TimeFormatterUtils.convertToXDXHMMSS(millisUntilFinished)));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setTimeOut() {
        vPayFailLine1.setVisibility(View.GONE);
        vPayFailLine2.setVisibility(View.GONE);
        vPayTimeOut.setVisibility(View.VISIBLE);
        // The retry button is relabelled as timed out rather than disabled; clicks are blocked by
        // the isAgainPayTimeOut check in onClick.
        btnAgainPay.setText("付款超时");
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void toast(String msg) {
        if (getActivity() != null && !isDetached()) {
            ToastUtils.toast(getActivity(), msg, ToastUtils.NO_BOTTOM_TAB);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the presenter's timer before the fragment goes away, so no tick reaches the
        // destroyed views.
        mPresenter.destroy();
        super.onDestroy();
    }

    /**
     * The host supplies this; both buttons forward their action to it.
     */
    public void setInteractionListener(PayResultInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }
}
