/*
 * Runs the cashier screen for one trade as the View half of an MVP pair whose presenter owns the
 * trade, channel and payment state. onCreate injects tradeId and fqNum from the Intent, binds
 * views, creates PayCashierPresenter with the trade id, and then asks it to init. The presenter
 * calls back into the View methods to fill in price, countdown, visible channels and the chosen
 * channel. Clicks and Ping++ activity results go to the presenter. The outcome returns to the
 * caller through onOpenCashierCallback, which sets a result and finishes. Back and the title-bar
 * back icon open an exit dialog instead of closing the screen.
 */
package mall.ngmm365.com.pay.cashier;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PaymentChannelEnum;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.StatusBarUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.pay.PayExitDialog;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.pingplusplus.android.Pingpp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;

import mall.ngmm365.com.pay.R;
import mall.ngmm365.com.pay.cashier.widget.HBFQView;

/**
 * Opened through the "/pay/cashier" route; the screen's state lives in mPresenter, and these views
 * only show it.
 */
@Route(path = "/pay/cashier")
public class PayCashierActivity extends BaseStatusActivity implements View.OnClickListener, PayCashierContract.View {


    private TitleBar titleBar;
    private LinearLayout llContentContainer;

    //支付方式
    private LinearLayout llAlipay;
    private LinearLayout llWeChatPay;
    private Button btnPay;
    private ImageView ivWxPayCheck;
    private ImageView ivAliPayCheck;
    private ImageView ivWxPayIcon;
    private LinearLayout llOpenMorePayWay;
    /**
     * Selector for the Hb_fq channel: a plain click toggles its expansion, and a change of
     * selection is sent to the presenter through its listener.
     */
    private HBFQView vHbfq;

    //收银台信息
    private TextView tvPaymentTimeLimit;
    private TextView tvAlipayMemo;
    private TextView tvWXpayMemo;
    private TextView tvPaymentPrice;
    private TextView tvPaymentTimelimitDesc;

    //由 ARouter 从 Intent 注入
    @Autowired
    long tradeId;

    /**
     * When above zero, makes Hb_fq the presenter's default channel with this value.
     */
    @Autowired
    int fqNum;
    /**
     * Assigned in initData, so it is null until onCreate has run; click handlers, onDestroy and
     * showExitDialog use it without a null check.
     */
    private PayCashierContract.Presenter mPresenter;
    /**
     * Replaced by a new dialog each time showExitDialog runs.
     */
    private PayExitDialog payExitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity_payment_cashier);
        // Must run before initData, which reads tradeId and fqNum to build the presenter.
        ARouter.getInstance().inject(this);
        initView();
        initListener();
        initData();
        // Presenter loading starts last, once all views and the presenter exist.
        initEvent();
    }

    private void initView(){
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTopPaddingVisibility(View.GONE);
        llContentContainer = (LinearLayout) findViewById(R.id.ll_content_container);

        tvPaymentTimeLimit = (TextView) findViewById(R.id.tv_pay_payment_timeLimit);
        tvPaymentPrice = (TextView) findViewById(R.id.tv_pay_payment_price);

        llAlipay = (LinearLayout) findViewById(R.id.ll_ali_pay);
        vHbfq = findView(R.id.hbfq);
        llWeChatPay = (LinearLayout) findViewById(R.id.ll_wechat_pay);
        btnPay = (Button) findViewById(R.id.btn_pay);
        ivWxPayCheck = (ImageView) findViewById(R.id.iv_check_wx_pay);
        ivAliPayCheck = (ImageView) findViewById(R.id.iv_check_ali_pay);
        ivWxPayIcon = (ImageView) findViewById(R.id.iv_wx_pay_icon);
        llOpenMorePayWay = (LinearLayout) findViewById(R.id.ll_more_pay_way);
        tvAlipayMemo = findViewById(R.id.tv_ali_pay_memo);
        tvWXpayMemo = findViewById(R.id.tv_wx_pay_memo);
        tvPaymentTimelimitDesc = findViewById(R.id.tv_pay_payment_timeLimit_desc);
    }

    private void initListener(){
        llAlipay.setOnClickListener(this);
        llWeChatPay.setOnClickListener(this);
        vHbfq.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        llOpenMorePayWay.setOnClickListener(this);
        // Selection changes carry the chosen value to the presenter along with the Hb_fq channel.
        vHbfq.setListener(new HBFQView.OnListener() {
            @Override
            public void onSelectionChanged(int selection) {
                mPresenter.setPaymentChannel(PaymentChannelEnum.Hb_fq,selection);
            }
        });
    }
    private void initData() {
        initPageManager();
        StatusBarUtil.statusBarLightMode(this);
        titleBar.setCenterStr("收银台");
        titleBar.setLeftOneImg(R.drawable.base_back_black);
        titleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                showExitDialog();
            }
        });
        // If the tradeId extra was missing, the field is still 0 and that is what the presenter
        // receives.
        mPresenter = new PayCashierPresenter(this, tradeId);
        // With fqNum 0, the default when absent, the presenter keeps its own default channel;
        // fqNum 3 preselects Hb_fq with 3 before init runs.
        if(fqNum > 0){
            mPresenter.setDefaultPayChannel(PaymentChannelEnum.Hb_fq,fqNum);
        }

    }

    /**
     * Called from onCreate and again from the retry action after showLoading.
     */
    private void initEvent() {
        mPresenter.init();

    }


    @Override
    public Runnable getRetryAction() {
        // The retry shows loading and asks the presenter to init again.
        return new Runnable() {
            @Override
            public void run() {
                showLoading();
                initEvent();
            }
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // Hands the content container to the base activity as the page it manages for status
        // display.
        return llContentContainer;
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics helper before dispatching on the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int resId = v.getId();
        // Channel rows only notify the presenter; check marks change only in setPaymentChannel.
        if (resId == R.id.ll_ali_pay) {
            mPresenter.setPaymentChannel(PaymentChannelEnum.Alipay);
        } else if (resId == R.id.ll_wechat_pay) {
            mPresenter.setPaymentChannel(PaymentChannelEnum.WX);
        } else if (resId == R.id.btn_pay) {
            mPresenter.pay();
        } else if (resId == R.id.ll_more_pay_way) {
            mPresenter.openMorePayWay();
        } else if(resId == R.id.hbfq){
            // A click on the Hb_fq view only toggles expansion; picking a value goes through its
            // listener.
            vHbfq.switchExpand();
        }
    }

    @Override
    public void setPayPrice(Long price) {
        // The raw price is formatted for the label and also given to the Hb_fq view, together with
        // the Hb config from LoginUtils.
        String originalPrice = AmountUtils.changeF2YTwo(price);
        tvPaymentPrice.setText(originalPrice);
        HBFQView.FQInfo fqInfo = HBFQView.FQInfo.create(LoginUtils.getHbConfig());
        fqInfo.setPayAmount(price);
        vHbfq.updateFqInfo(fqInfo);
    }

    @Override
    public void setPayTimeLimit(String timeLimit) {
        tvPaymentTimeLimit.setText(timeLimit);
    }

    @Override
    public void setPayTimeLimitTimeOut() {
        String desc = getResources().getString(R.string.pay_payTimeLimitOutTime);
        // The timeout text replaces the countdown only when the resource string is non-empty;
        // otherwise both views stay as they were.
        if (!TextUtils.isEmpty(desc)) {
            tvPaymentTimeLimit.setVisibility(View.GONE);
            tvPaymentTimelimitDesc.setVisibility(View.VISIBLE);
            tvPaymentTimelimitDesc.setText(desc);
        }
    }

    @Override
    public void showPayTimeLimit(boolean show) {
        // Shows or hides the countdown and its description together, which also undoes the swap
        // made by setPayTimeLimitTimeOut.
        tvPaymentTimeLimit.setVisibility(show ? View.VISIBLE : View.GONE);
        tvPaymentTimelimitDesc.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(this, msg);
    }

    @Override
    public void onOpenCashierCallback(PayPageTransferVO payPageTransferVO) {
        // A null argument only shows a toast and leaves the cashier open.
        if (payPageTransferVO == null) {
            toast("支付参数有误");
            return;
        }

        // The caller gets the transfer object, its success flag and the presenter's trade bean
        // under RESULT_CODE_OPEN_CASHIER_CALLBACK, and then the screen closes.
        Intent intent = new Intent();
        intent.putExtra("extra_paymentBean", payPageTransferVO);
        boolean isPaySuccess = payPageTransferVO.isPayResult();
        intent.putExtra("extra_pay_success", isPaySuccess);
        PayTradeBean payTradeBean = mPresenter.getPayTradeBean();
        intent.putExtra("extra_payTradeBean", payTradeBean);
        setResult(NgmmConstant.RESULT_CODE_OPEN_CASHIER_CALLBACK, intent);
        finish();
    }

    @Override
    public void startLoading(String msg) {
        ProgressDialogUtil.startLoad(this, msg);
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public void initViewByPayChannels(ArrayList<PayChannelBean> payChannels) {
        // First pass: each known channel's row is hidden when folded and shown otherwise. Unknown
        // channel strings are ignored, and a null channel throws. Matching uses the enum's
        // toString().
        for (PayChannelBean item : payChannels) {
            String channel = item.getChannel();
            boolean isFold = item.isFold();
            if (channel.equals(PaymentChannelEnum.WX.toString())) {
                llWeChatPay.setVisibility(isFold ? View.GONE : View.VISIBLE);
            } else if (channel.equals(PaymentChannelEnum.Alipay.toString())) {
                llAlipay.setVisibility(isFold ? View.GONE : View.VISIBLE);
            } else if(channel.equals(PaymentChannelEnum.Hb_fq.toString())){
                vHbfq.setVisibility(isFold ?View.GONE: View.VISIBLE);
                // The Hb_fq info is rebuilt with the presenter's current payment amount.
                HBFQView.FQInfo fqInfo = HBFQView.FQInfo.create(LoginUtils.getHbConfig());
                fqInfo.setPayAmount(mPresenter.getPayment());
                vHbfq.updateFqInfo(fqInfo);
            }
        }

        // Second pass: the "more pay ways" row appears if any channel is folded, and an empty list
        // hides it. For example, WX unfolded and Alipay folded shows it.
        boolean isFold = false;
        for (PayChannelBean item : payChannels) {
            if (item.isFold()) {
                isFold = true;
                break;
            }
        }
        showMorePayWay(isFold);
    }

    @Override
    public void setPaymentChannel(PaymentChannelEnum paymentChannel) {
        // Picking one channel clears the marks of the other two; for Hb_fq the view also expands
        // and shows the presenter's fqNum. Any other enum value changes nothing, and null throws.
        if (paymentChannel.equals(PaymentChannelEnum.Alipay)) {
            ivWxPayCheck.setSelected(false);
            ivAliPayCheck.setSelected(true);
            vHbfq.clearSelection();
        } else if(paymentChannel.equals(PaymentChannelEnum.Hb_fq)){
            ivWxPayCheck.setSelected(false);
            ivAliPayCheck.setSelected(false);
            vHbfq.setExpand(true);
            vHbfq.updateSelection(mPresenter.getFqNum());
        } else if (paymentChannel.equals(PaymentChannelEnum.WX)) {
            ivWxPayCheck.setSelected(true);
            ivAliPayCheck.setSelected(false);
            vHbfq.clearSelection();
        }
    }

    @Override
    public void showCanUsePay(String paymentChannel, boolean canUse) {
        // Matches on getChannel(), unlike initViewByPayChannels; strings that match no channel are
        // ignored.
        if (paymentChannel.equals(PaymentChannelEnum.Alipay.getChannel())) {
            llAlipay.setVisibility(canUse ? View.VISIBLE : View.GONE);
        } else if(paymentChannel.equals(PaymentChannelEnum.Hb_fq.getChannel())){
            vHbfq.setVisibility(canUse ? View.VISIBLE : View.GONE);
        } else if (paymentChannel.equals(PaymentChannelEnum.WX.getChannel())) {
            llWeChatPay.setVisibility(canUse ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showMorePayWay(boolean isShow) {
        llOpenMorePayWay.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEnablePay(boolean enable) {
        // Enabled state is shown through the selected state, not setEnabled, so the button stays
        // clickable and a click still calls pay().
        btnPay.setSelected(enable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 处理 Ping++ 支付返回值
         */
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK returns are handled; in that case data and its extras must be
            // non-null, or the lookups throw.
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg");

                if (mPresenter != null) {
                    mPresenter.handlePayResult(result, errorMsg);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class teardown.
        mPresenter.destroy();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always opens the exit dialog.
        showExitDialog();
    }

    private void showExitDialog(){
        // Each time, a fresh dialog comes from the "/base/quitDialog" route, and the cast requires
        // that route to produce a PayExitDialog.
        payExitDialog = (PayExitDialog) ARouter.getInstance().build("/base/quitDialog").navigation();
        TradeDetailBean tradeDetailBean = mPresenter.getTradeDetailBean();

        String desc = "";
        // Mall trades get the text about cancellation after a time limit; any other trade, or a
        // detail that is still null, gets the text saying the order is not kept.
        if(tradeDetailBean != null && tradeDetailBean.isMallTrade()){
            desc = "您的订单在30分钟内未支付将被取消请尽快完成支付";
        }else{
            desc = "放弃支付后系统不保留订单，如需购买请再次下单";
        }

        payExitDialog.setPayDesc(desc);
        payExitDialog.setOnPayExitDialogListener(new PayExitDialog.PayExitDialogListener() {
            @Override
            public void onExit() {
                if(payExitDialog != null) {
                    payExitDialog.dismissAllowingStateLoss();
                }
                // Exiting reports a failed payment to the caller, which finishes the screen; with
                // no transfer object yet, only the dialog closes and the cashier stays open.
                PayPageTransferVO pageTransferVO = mPresenter.getPayPageTransferVO();
                if(pageTransferVO != null){
                    pageTransferVO.setPayResult(false);
                    onOpenCashierCallback(pageTransferVO);
                }
            }

            @Override
            public void onPay() {
                // Choosing to pay only closes the dialog and keeps the cashier open.
                if(payExitDialog != null) {
                    payExitDialog.dismissAllowingStateLoss();
                }
            }
        });
        payExitDialog.show(getSupportFragmentManager(),"exitDialog");
    }

    @Override
    public Activity getPayEnvironment() {
        return this;
    }
}
