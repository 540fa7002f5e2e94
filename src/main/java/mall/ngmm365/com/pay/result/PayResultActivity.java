/*
 * Shows the outcome of a payment: a success or failure fragment in the container, plus the trade's
 * shipping contact, address, amount paid and payment method, and on success an optional banner
 * image. onCreate injects the intent extras, builds the views and a PayResultPresenter around
 * paymentBean, then calls the presenter's init, which calls back into the PayResultContract.View
 * methods here. The child fragments report user choices through PayResultInteractionListener. Each
 * way out sets its own result code before finish, so the launching screen learns whether to show
 * the order, pay again, pay the next settlement or simply return.
 */
package mall.ngmm365.com.pay.result;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.net.res.banner.PayResultBannerBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.StatusBarUtil;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.pay.R;
import mall.ngmm365.com.pay.result.fail.PayFailFragment;
import mall.ngmm365.com.pay.result.pop.MallNewUserPopChain;
import mall.ngmm365.com.pay.result.pop.PayNextSettlementDialog;
import mall.ngmm365.com.pay.result.success.PaySuccessFragment;

/**
 * 支付结果页面
 * 支付结果包括 支付成功 和 支付失败
 */

public class PayResultActivity extends BaseStatusActivity implements PayResultContract.View, PayResultInteractionListener {

    /**
     * Kept after openPaySuccessPage so showTradeInfo can pass the virtual-goods flag to it; stays
     * null on the failure path.
     */
    private PaySuccessFragment paySuccessFragment;
    private PayFailFragment payFailFragment;

    private TitleBar tbTitle;

    private TextView tvPaymentWay;
    private TextView tvPaymentPrice;

    private TextView tvShippingAddress;
    private TextView tvShippingPhone;
    private TextView tvShippingUsername;

    private ImageView ivHuabei;

    private PayResultPresenter mPresenter;

    /**
     * Filled from the launch Intent by ARouter.inject in onCreate; package-private so the injector
     * in the same package can assign it.
     */
    @Autowired
    PayPageTransferVO paymentBean;

    /**
     * When true, a successful payment shows a dialog offering to pay the next settlement instead
     * of the new-user popup chain.
     */
    @Autowired
    boolean hasNextSettlementUrl;

    /**
     * Set in onDestroy so the banner callback, which can arrive after the page is gone, leaves the
     * views alone.
     */
    private boolean activityDestroy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity_payment_result);
        // Must run before initData, which hands paymentBean to the presenter; otherwise the
        // presenter sees null and reports an abnormal order number.
        ARouter.getInstance().inject(this);
        activityDestroy = false;
        // initView must come before initListener, which uses tbTitle; initEvent comes last because
        // the presenter's init calls straight back into views and fragments.
        initView();
        initListener();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityDestroy = true;
    }


    private void initView() {
        tbTitle = findViewById(R.id.title_bar);

        tbTitle.setTopPaddingVisibility(View.GONE);

        tvPaymentWay = findViewById(R.id.tv_payment_result_activity_payment_way);
        tvPaymentPrice = findViewById(R.id.tv_payment_result_activity_payment_price);

        tvShippingAddress = findViewById(R.id.tv_payment_result_activity_shipping_address);
        tvShippingPhone = findViewById(R.id.tv_payment_result_activity_shipping_phone);
        tvShippingUsername = findViewById(R.id.tv_payment_result_activity_shipping_username);
        ivHuabei = findViewById(R.id.iv_payment_result_activity_huabei);
    }

    private void initListener() {
        tbTitle.setLeftOneImg(R.drawable.base_back_black);

        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                // The title back button behaves like the system back key.
                closePage();
            }
        });
    }

    private void initData() {
        tbTitle.setCenterStr("支付结果");
        StatusBarUtil.statusBarLightMode(this);
        // The presenter keeps its own reference to this bean, which openOrderPage later reads back
        // through getPaymentBean.
        mPresenter = new PayResultPresenter(PayResultActivity.this, paymentBean);
    }

    private void initEvent() {
        mPresenter.init();
    }

    /**
     * Returns originText with a colour span from the first match of highlightText up to
     * highlightText.length(). Both callers pass a prefix found at index 0, e.g. "实付：" over
     * "实付：￥19.99" colours the first 3 characters. If the text is absent, indexOf gives -1, setSpan
     * throws, and the plain originText is returned.
     */
    private CharSequence highlight(String highlightText, String originText, int color) {
        try {
            SpannableString spannableString = new SpannableString(originText);
            int index = originText.indexOf(highlightText);
            int endIndex = highlightText.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originText;
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(PayResultActivity.this, msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void openPaySuccessPage(PayPageTransferVO paymentBean) {
        //打开支付成功页面
        paySuccessFragment = getPaySuccessFragment(paymentBean, this);
        // The fragment comes from an ARouter route and may be null, in which case the container
        // stays empty. commitAllowingStateLoss lets the replace go through even after the activity
        // state was saved.
        if (paySuccessFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl_payment_result_container, paySuccessFragment);
            transaction.commitAllowingStateLoss();
        }
        // Only one popup follows success: the next-settlement dialog when the flag is set,
        // otherwise the new-user popup chain. Failures in that chain are only logged, so the
        // result page still shows.
        if (hasNextSettlementUrl) {
            PayNextSettlementDialog payNextSettlementDialog = new PayNextSettlementDialog(this);
            payNextSettlementDialog.setOnNextSettlementListener(new PayNextSettlementDialog.OnNextSettlementListener() {
                @Override
                public void onNext() {
                    // Leaves the page with the pay-next result code.
                    payNext();
                }
            });
            payNextSettlementDialog.show();
        } else {
            try {
                new MallNewUserPopChain(PayResultActivity.this).checkPop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void openPayFailPage(PayPageTransferVO paymentBean) {
        //打开支付失败页面
        payFailFragment = getPayFailFragment(paymentBean, this);
        if (payFailFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl_payment_result_container, payFailFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Builds the failure fragment through the "/pay/payFail" route with the bean as argument, and
     * sets the listener so the fragment can call openOrderPage or againPay. Returns null if the
     * route yields nothing.
     */
    public PayFailFragment getPayFailFragment(PayPageTransferVO paymentBean, PayResultInteractionListener interactionListener) {
        PayFailFragment payFailFragment = (PayFailFragment) ARouter.getInstance()
                .build("/pay/payFail")
                .withSerializable("paymentBean", paymentBean)
                .navigation();
        if (payFailFragment != null) {
            payFailFragment.setInteractionListener(interactionListener);
        }
        return payFailFragment;
    }

    /**
     * Same as getPayFailFragment, but for the "/pay/paySuccess" route.
     */
    public PaySuccessFragment getPaySuccessFragment(PayPageTransferVO paymentBean, PayResultInteractionListener interactionListener) {
        PaySuccessFragment paySuccessFragment = (PaySuccessFragment) ARouter.getInstance()
                .build("/pay/paySuccess")
                .withSerializable("paymentBean", paymentBean)
                .navigation();
        if (paySuccessFragment != null) {
            paySuccessFragment.setInteractionListener(interactionListener);
        }
        return paySuccessFragment;
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry shows loading and reruns the presenter's init, which reopens the result fragment
        // and requests trade detail and banner again.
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
        return null;
    }

    @Override
    public void startLoading(String loadTxt) {
        ProgressDialogUtil.startLoad(this, loadTxt);
    }

    @Override
    public void getHbBannerSuccess(BannerBean bannerBean) {
        if (!activityDestroy) {
            // Hides the image when no valid image or URL is found. Otherwise it loads the image
            // with the application context, so the load is not tied to this activity, and makes it
            // clickable only when a link is present.
            final PayResultBannerBean.ImageBean imageBean = PayResultBannerBean.getFirstValidImageBean(bannerBean);
            if (imageBean == null || TextUtils.isEmpty(imageBean.getImage())) {
                ivHuabei.setVisibility(View.GONE);
            } else {
                ivHuabei.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(imageBean.getImage()).into(ivHuabei);
                if (!TextUtils.isEmpty(imageBean.getLink())) {
                    final String link = imageBean.getLink();
                    ivHuabei.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the click to analytics before following the banner link.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            H5LinkSkipper.newInstance().skip(link);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showTradeInfo(TradeDetailBean tradeDetail) {

        // tradeDetail must not be null; the presenter only calls this with a non-null trade.
        String shippingUsername = tradeDetail.getReceiverUsername();
        String shippingPhone = tradeDetail.getReceiverMobile();
        String province = tradeDetail.getReceiveProvince();
        String city = tradeDetail.getReceiverCity();
        String county = tradeDetail.getReceiverDistrict();
        String address = tradeDetail.getReceiverAddress();
        Long payment = tradeDetail.getPayment();
        boolean isVirtual = tradeDetail.isVirtual();

        //是否都是空的
        boolean nullStr = TextUtils.isEmpty(province) && TextUtils.isEmpty(city)
                && TextUtils.isEmpty(county) && TextUtils.isEmpty(address) ? true : false;

        // Set only on the success path; tells the fragment whether the goods are virtual.
        if (null != paySuccessFragment){
            paySuccessFragment.setVirtualGoodsInfo(isVirtual);
        }

        tvShippingUsername.setVisibility(TextUtils.isEmpty(shippingUsername) ? View.GONE : View.VISIBLE);
        tvShippingUsername.setText(StringUtils.notNullToString(shippingUsername));
        // The phone view is never hidden, only blank when the number is missing.
        tvShippingPhone.setText(StringUtils.notNullToString(StringUtils.notNullToString(shippingPhone)));
        // The address line is hidden only when province, city, county and street are all empty.
        // Otherwise missing parts become empty strings, e.g. only city "A" and street "B" gives "
        // A  B".
        tvShippingAddress.setVisibility(nullStr ? View.GONE : View.VISIBLE);
        if (!nullStr) {
            StringBuilder addressBuilder = new StringBuilder();
            addressBuilder.append(StringUtils.notNullToString(province)).append(" ");
            addressBuilder.append(StringUtils.notNullToString(city)).append(" ");
            addressBuilder.append(StringUtils.notNullToString(county)).append(" ");
            addressBuilder.append(StringUtils.notNullToString(address));
            tvShippingAddress.setText(addressBuilder.toString());
        }

        // payment is divided by 100 before formatting, e.g. 1999 becomes 19.99f. A null payment
        // leaves the price view as the layout set it.
        if (payment != null) {
            try {
                String priceStr = AmountUtils.changePriceFormat(payment.longValue() / 100f);
                if (TextUtils.isEmpty(priceStr)) {
                    tvPaymentPrice.setVisibility(View.GONE);
                } else {
                    tvPaymentPrice.setVisibility(View.VISIBLE);
                    String paymentPriceDesc = "实付：￥" + priceStr;
                    tvPaymentPrice.setText(highlight("实付：", paymentPriceDesc, 0xFFAAAAAA));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The payment method comes from the launch bean, not the trade detail; a null bean throws
        // here and is only logged.
        try {
            String paymentWay = paymentBean.getPaywayDesc();
            if (TextUtils.isEmpty(paymentWay)) {
                tvPaymentWay.setVisibility(View.GONE);
            } else {
                tvPaymentWay.setVisibility(View.VISIBLE);
                String payWayDesc = "支付方式：" + paymentWay;
                tvPaymentWay.setText(highlight("支付方式：", payWayDesc, 0xFFAAAAAA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // System back sets the plain back result code instead of a bare finish.
        closePage();
    }

    @Override
    public void openOrderPage() {
        // Stays 0 when the presenter's bean is null, so the caller still gets a result carrying
        // extra_trade_id.
        long tradeId = 0;
        try {
            tradeId = mPresenter.getPaymentBean().getTradeId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("extra_trade_id", tradeId);
        // The caller receives the trade id in this intent together with the look-trade-detail
        // result code.
        setResult(NgmmConstant.RESULT_CODE_PAY_Look_trade_detail, intent);
        finish();
    }

    @Override
    public void againPay() {
        // Sets only the pay-again result code, with no data intent.
        setResult(NgmmConstant.RESULT_CODE_PAY_again);
        finish();
    }

    private void closePage() {
        // Reached from both the title back button and the system back key.
        setResult(NgmmConstant.RESULT_CODE_PAY_RESULT_ONBACK);
        finish();
    }

    private void payNext() {
        setResult(NgmmConstant.RESULT_CODE_PAY_RESULT_PAY_NEXT);
        finish();
    }
}
