/*
 * Drives the checkout screen for one trade. init requests the allowed payment channels and the
 * trade detail in parallel, picks a default channel, shows the price and, for mall trades, runs a
 * one-second countdown that disables paying once the payment window closes. pay checks the
 * selection, login, trade id and timeout, asks the server for a charge, and hands its credential
 * to the payment service through the Ping, Alipay or WeChat path named by the charge's paySdk.
 * Outcomes come back through listeners posted to the main thread into handlePayResultNew, or as
 * status strings through handlePayResult. Both end in a view callback carrying the shared
 * PayPageTransferVO, and a success also reports to the server and posts a PaySuccessEvent. Async
 * callbacks that touch the view check mView first, so after destroy clears it, late responses are
 * dropped.
 */
package mall.ngmm365.com.pay.cashier;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PaymentChannelEnum;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.model.PayModel;
import com.dorrotor.base_lib.model.TradeModel;
import com.dorrotor.base_lib.net.bean.TradeGroupBuyDetailBean;
import com.dorrotor.base_lib.net.pay.res.ChargeBean;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;
import com.dorrotor.base_lib.service.IPayService;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;
import com.dorrotor.base_lib.service.pingpp.charge.PingPayChargeVO;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.gameapp.wxapi.WXEntryActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class PayCashierPresenter implements PayCashierContract.Presenter {
    /**
     * Used as the log tag when payByWX catches an exception.
     */
    public static String tag = PayCashierPresenter.class.getSimpleName();
    private PayCashierContract.View mView;
    /**
     * Supplied by the constructor; init, queryPayChannels and pay each reject values of zero or
     * below.
     */
    private long tradeId;
    /**
     * Set in pay's onNext before the SDK is launched; handlePayResult refuses to go on while it is
     * null, and clientPayCallBack reads its id.
     */
    private ChargeBean payCharge;
    private PaymentChannelEnum paymentChannelEnum;
    /**
     * Set to true when the remaining window is 1000 ms or less at load, or when the countdown
     * finishes; pay refuses to start once it is true.
     */
    private boolean isPayTimeOut;
    /**
     * Holds only the channels that PaymentChannelEnum.isValid accepts; it stays null until the
     * channel request succeeds.
     */
    private ArrayList<PayChannelBean> channelsList;
    private CountDownTimer payTimeLimitCountDownTimer;
    /**
     * Created in init and shared with the view callbacks; it carries the trade id, the chosen
     * channel, the remaining countdown millis and the pay result, so setPaymentChannel and the
     * timer need init to have run with a valid trade id.
     */
    private PayPageTransferVO payPageTransferVO;

    /**
     * 30 × 60 × 1000 = 1,800,000 ms. It caps the computed payment window and is the fallback when
     * that computation throws.
     */
    private static final long Default_payTimeLimitMillis = 30 * 60 * 1000;
    private long payTimeLimitMillis = Default_payTimeLimitMillis;
    /**
     * Bound to the main looper so the pay listeners can hand results back to the main thread.
     */
    private Handler handler;
    @Autowired
    IPayService payService;
    /**
     * The last trade from the detail response, kept even when null; getPayment and
     * getTradeDetailBean read it.
     */
    TradeDetailBean tradeCopy;
    PaymentChannelEnum defaultPaymentChannelEnum;
    /**
     * When positive, it replaces the Hb_fq installment count in initChannelSelection.
     */
    int defaultFqNum;
    /**
     * The installment count sent with the charge request; it is 0 unless a channel with
     * installments is selected.
     */
    int fqNum;
    private PayTradeBean payTradeBean;

    /**
     * inject runs here so payService is present before any pay path reads it.
     */
    public PayCashierPresenter(PayCashierContract.View view, long _tradeId) {
        this.mView = view;
        this.tradeId = _tradeId;
        ARouter.getInstance().inject(this);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void init() {
        // A missing trade id shows the error state and skips both requests, leaving
        // payPageTransferVO null.
        long tradeId = getTradeId();
        if (tradeId <= 0) {
            mView.showError();
            return;
        }
        // Built before the requests start because the channel response calls setPaymentChannel,
        // which writes into it.
        payPageTransferVO = new PayPageTransferVO();
        payPageTransferVO.setTradeId(tradeId);
        mView.showMorePayWay(false);
        // Both requests run without any ordering between them, so the channel list and the trade
        // detail may arrive in either order.
        queryPayChannels(tradeId);
        queryTradeDetail(tradeId);
    }

    private void queryTradeDetail(long tradeId) {
        // Pay stays disabled until a trade detail arrives; a null response or an error leaves it
        // disabled.
        mView.showEnablePay(false);
        TradeModel.getTradeDetail(tradeId).subscribe(new Observer<TradeDetailRes>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TradeDetailRes tradeDetailRes) {
                if (mView == null) {
                    return;
                }
                if (tradeDetailRes == null) {
                    return;
                }
                TradeDetailBean trade = tradeDetailRes.getTrade();
                // Stored before the null check, so a missing trade also clears any earlier copy
                // and makes getPayment return 0.
                tradeCopy = trade;
                if (trade == null) {
                    mView.showError();
                    return;
                }
                payTradeBean = parsePayTradeBean(tradeDetailRes);
                mView.showContent();
                try {
                    // A null payment is shown as 0.
                    long payment = trade.getPayment() != null ? trade.getPayment() : 0;
                    mView.setPayPrice(payment);
                    if (payment < 0) {
                        mView.showError();
                    }
                    mView.showEnablePay(true);
                } catch (Exception e) {
                    mView.toast("金额异常");
                    mView.showEnablePay(false);
                }
                if (trade.isMallTrade()) {
                    mView.showPayTimeLimit(true);
                    try {
                        long systemTime = System.currentTimeMillis();
                        // paymentInterval is multiplied by 60,000, so it counts minutes, and the
                        // time elapsed since updatedTime is subtracted. For example, an interval
                        // of 15 with an update 5 minutes ago gives 900,000 − 300,000 = 600,000 ms.
                        // An interval of 60 with an update 10 minutes ago gives 3,000,000 ms,
                        // which is capped to 1,800,000.
                        payTimeLimitMillis = (60 * 1000 * trade.getPaymentInterval()) - (systemTime - trade.getUpdatedTime());
                        if (payTimeLimitMillis > Default_payTimeLimitMillis) {
                            payTimeLimitMillis = Default_payTimeLimitMillis;
                        }
                    } catch (Exception e) {
                        // Any exception while computing the window falls back to the full 30
                        // minutes.
                        e.printStackTrace();
                        payTimeLimitMillis = Default_payTimeLimitMillis;
                    }
                    // The result is negative once the window has passed. Anything at or below one
                    // second leaves less than a single tick, so it is treated as expired at once
                    // instead of starting a timer.
                    if (payTimeLimitMillis <= 1000) {
                        if (mView == null) {
                            return;
                        }
                        setPayTimeOut(true);
                        mView.setPayTimeLimitTimeOut();
                        mView.showEnablePay(false);
                    } else {
                        // Ticks every 1000 ms and updates the label; onFinish marks the timeout.
                        payTimeLimitCountDownTimer = new PayTimeLimitCountDownTimer(payTimeLimitMillis, 1000);
                        payTimeLimitCountDownTimer.start();
                    }
                } else {
                    mView.showPayTimeLimit(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error state is shown for any failure, and the toast uses the server's own
                // message only for ServerException.
                if (mView != null) {
                    mView.showError();
                    if (e instanceof ServerException) {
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
    }

    /**
     * Copies the fields pay result handling needs from the detail response into a new
     * PayTradeBean; with a null trade, only the group-buy flag is set.
     */
    private PayTradeBean parsePayTradeBean(TradeDetailRes tradeDetailRes) {
        PayTradeBean payTradeBean = new PayTradeBean();
        TradeDetailBean trade = tradeDetailRes.getTrade();
        if (trade != null) {
            payTradeBean.setTradeId(trade.getTradeId());
            payTradeBean.setTradeType(trade.getTradeType());
            payTradeBean.setPayment(trade.getPayment() != null ? trade.getPayment().longValue() : 0);
            // A trade counts as a mall group buy only when the group-buy flag is set and the
            // detail URL is non-empty; only then is the URL copied.
            boolean isMallGroupBy = trade != null && trade.isGroupBy() && !TextUtils.isEmpty(trade.getGroupByDetailUrl());
            payTradeBean.setMallGroupBy(isMallGroupBy);
            if (isMallGroupBy) {
                payTradeBean.setGroupByDetailUrl(trade.getGroupByDetailUrl());
            }
            if (trade.getExtensions() != null) {
                payTradeBean.setEarlyTradeSubType(trade.getExtensions().getEarly_trade_sub_type());
            }
        }
        TradeGroupBuyDetailBean groupBuyDetail = tradeDetailRes.getGroupBuyDetail();
        // The early group-buy flag needs at least one member, and the group-buy ids come from the
        // first member only.
        if (groupBuyDetail != null && !CollectionUtils.isEmpty(groupBuyDetail.getMembers())) {
            payTradeBean.setGroupBuyEarlyGam(true);
            payTradeBean.setGroupBuyType(groupBuyDetail.getType());
            payTradeBean.setGroupBuyId(groupBuyDetail.getMembers().get(0).getGroupBuyId());
            payTradeBean.setGroupBuyDefineId(groupBuyDetail.getMembers().get(0).getGroupBuyDefineId());
        } else {
            payTradeBean.setGroupBuyEarlyGam(false);
        }
        return payTradeBean;
    }

    @Override
    public PayTradeBean getPayTradeBean() {
        return payTradeBean;
    }

    private void queryPayChannels(long tradeId) {
        // All three known channels start hidden; which ones appear again depends on the view's
        // handling of the returned list.
        mView.showCanUsePay(PaymentChannelEnum.Alipay.getChannel(), false);
        mView.showCanUsePay(PaymentChannelEnum.WX.getChannel(), false);
        mView.showCanUsePay(PaymentChannelEnum.Hb_fq.getChannel(), false);
        if (tradeId <= 0) {
            if (mView == null) {
                return;
            }
            mView.toast("参数不合法");
            mView.showError();
            return;
        }
        PayModel.queryPayChannels(tradeId).subscribe(new Observer<ArrayList<PayChannelBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<PayChannelBean> channels) {
                if (mView == null) {
                    return;
                }
                // An empty or null channel list shows the error state, so nothing can be selected.
                if (CollectionUtils.isEmpty(channels)) {
                    mView.showError();
                    return;
                }
                // Drops channels that PaymentChannelEnum.isValid rejects before they reach the
                // view or the selection logic.
                ArrayList<PayChannelBean> list = new ArrayList<>();
                for (PayChannelBean payChannelBean : channels) {
                    if (PaymentChannelEnum.isValid(payChannelBean.getChannel())) {
                        list.add(payChannelBean);
                    }
                }
                setChannelsList(list);
                mView.initViewByPayChannels(list);
                // Runs after the view is built so setPaymentChannel can mark an entry that already
                // exists.
                initChannelSelection(list);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (mView != null) {
                    mView.showError();
                    if (e instanceof ServerException) {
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
    }

    /**
     * Picks the first Hb_fq entry if its installment count is positive, even if it is folded, with
     * defaultFqNum taking its place when positive. Otherwise it takes the first unfolded valid
     * channel, where Hb_fq also needs fqNum > 0. For example, [WX unfolded, Hb_fq fqNum 6] with
     * defaultFqNum 12 selects Hb_fq with 12. With Hb_fq fqNum 0, it selects WX with WX's fqNum.
     */
    private void initChannelSelection(ArrayList<PayChannelBean> channels) {
        PayChannelBean payChannelBean = null;
        for (PayChannelBean channel : channels) {
            if (channel.getChannel().equals(PaymentChannelEnum.Hb_fq.toString())) {
                payChannelBean = channel;
                break;
            }
        }
        PaymentChannelEnum paymentChannelEnum = null;
        int fqNum = 0;
        if (payChannelBean != null && payChannelBean.getFqNum() > 0) {
            paymentChannelEnum = PaymentChannelEnum.findByChannel(payChannelBean.getChannel());
            fqNum = payChannelBean.getFqNum();
            if (defaultFqNum > 0) {
                fqNum = defaultFqNum;
            }
        } else {
            for (PayChannelBean channel : channels) {
                String channel1 = channel.getChannel();
                boolean isValid = !channel.isFold() && PaymentChannelEnum.isValid(channel1);
                if (channel1.equals(PaymentChannelEnum.Hb_fq.toString())) {
                    isValid = isValid & channel.getFqNum() > 0;
                }
                if (isValid) {
                    paymentChannelEnum = PaymentChannelEnum.findByChannel(channel1);
                    fqNum = channel.getFqNum();
                    break;
                }
            }
        }
        // If nothing qualifies, no channel is set and pay later asks the user to choose one.
        if (paymentChannelEnum != null) {
            setPaymentChannel(paymentChannelEnum, fqNum);
        }
    }

    @Override
    public void pay() {
        PaymentChannelEnum paymentChannelEnum = getPaymentChannelEnum();
        if (paymentChannelEnum == null) {
            mView.toast("请选择支付方式");
            return;
        }
        if (!LoginUtils.isLogin(mView.getViewContext())) {
            mView.toast("用户未登录");
            return;
        }
        long tradeId = getTradeId();
        if (tradeId <= 0) {
            mView.toast("订单号错误，请重新下单");
            return;
        }
        if (isPayTimeOut()) {
            mView.toast("支付超时，请重新下单");
            return;
        }
        mView.startLoading("支付中...");
        // The current fqNum is sent with the channel, so an installment count chosen through
        // setPaymentChannel takes effect here.
        PayModel.getPaymentCharge(paymentChannelEnum.getChannel(), getFqNum(), tradeId).subscribe(new Observer<ChargeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ChargeBean info) {
                if (mView == null) {
                    return;
                }
                // Loading stops once the charge arrives, before an SDK is launched; a null charge
                // ends silently.
                mView.stopLoading();
                if (info == null) {
                    return;
                }
                // Stored before dispatch because handlePayResult and clientPayCallBack need the
                // charge when the result comes back.
                setPayCharge(info);
                String paySdk = info.getPaySdk();
                // The SDK is chosen by the charge's paySdk string, not by the selected channel; an
                // unknown value shows a toast and launches nothing.
                if ("pingpp".equals(paySdk)) {
                    // This path registers no listener, so its outcome has to come in through
                    // handlePayResult.
                    PingPayChargeVO pingPayChargeVO = payByPing(info);
                    if (pingPayChargeVO == null) {//支付失败
                        ToastUtils.toast("支付失败，请重新下单");
                        return;
                    }
                } else if ("aliPay".equals(paySdk)) {
                    Tracker.App.payCourseOrder("支付宝游戏app支付");
                    AliPayChargeVO aliPayChargeVO = payByAli(info);
                    if (aliPayChargeVO == null) {//支付失败
                        ToastUtils.toast("支付失败，请重新下单");
                        return;
                    }
                } else if ("wxPay".equals(paySdk)) {
                    Tracker.App.payCourseOrder("微信游戏APP支付");
                    WXPayChargeVO wxPayChargeVO = payByWX(info);
                    if (wxPayChargeVO == null) {//支付失败
                        ToastUtils.toast("支付失败，请重新下单");
                        return;
                    }
                } else {
                    ToastUtils.toast("未找到对应的支付方式");
                    return;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.stopLoading();
                    mView.showError();
                    if (e instanceof ServerException) {
                        mView.toast(e.getMessage());
                    } else {
                        mView.toast("网络开小差,请稍后重试");
                    }
                }
                // Records the full stack trace text along with the failure.
                Tracker.App.payFail("getPaymentCharge on error:" + getStackTrace(e));
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds the WeChat request from the "wx" object inside the charge credential. A null
     * payService, a missing "wx" object or any exception while parsing or launching returns null,
     * and the caller shows a failure toast for that.
     */
    private WXPayChargeVO payByWX(@Nonnull ChargeBean info) {
        if (payService == null) {
            Tracker.App.payFail("payByWX payService == null");
            return null;
        }
        try {
            Map<String, Object> credential = info.getCredential();
            JSONObject jsonObject = new JSONObject(credential);
            JSONObject wxPayCredential = jsonObject.optJSONObject("wx");
            if (wxPayCredential == null) {
                Tracker.App.payFail("wxPayCredential == null ," + JSONUtils.toJSONString(info));
                return null;
            }
            Gson gson = new Gson();
            // The "wx" JSON is parsed by Gson into SDKChargeBean, and its fields are copied one by
            // one into the request.
            ChargeBean.SDKChargeBean sdkChargeBean = gson.fromJson(wxPayCredential.toString(), ChargeBean.SDKChargeBean.class);
            WXPayChargeVO wxPayChargeVO = new WXPayChargeVO();
            wxPayChargeVO.setAppId(sdkChargeBean.getAppId());
            wxPayChargeVO.setMchId(sdkChargeBean.getMchId());
            wxPayChargeVO.setNonceStr(sdkChargeBean.getNonceStr());
            wxPayChargeVO.setPackageStr(sdkChargeBean.getPackageStr());
            wxPayChargeVO.setPrePayId(sdkChargeBean.getPrePayId());
            wxPayChargeVO.setSignType(sdkChargeBean.getSignType());
            wxPayChargeVO.setTimeStamp(sdkChargeBean.getTimeStamp());
            wxPayChargeVO.setTradeId(sdkChargeBean.getTradeId());
            payService.payByWX(new IPayService.OnPayResultListener() {
                @Override
                public void onSuccess() {
                    // Results are posted to the main-looper handler so that handlePayResultNew and
                    // the view calls run on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            handlePayResultNew(true, "");
                        }
                    });
                }

                @Override
                public void onFail(String error) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            handlePayResultNew(false, error);
                        }
                    });
                }
            }, wxPayChargeVO);
            // A non-null return only means the payment was launched; success or failure arrives
            // later through the listener.
            return wxPayChargeVO;
        } catch (Exception e) {
            Tracker.App.payFail("payByWX Exception " + getStackTrace(e));
            NLog.info(tag, e.toString());
        }
        return null;
    }

    /**
     * Prints the throwable into a StringWriter and returns that text, closing the PrintWriter in
     * finally even if printing throws.
     */
    public static String getStackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        try {
            t.printStackTrace(pw);
            return sw.toString();
        } finally {
            pw.close();
        }
    }

    /**
     * Builds the Alipay request from the credential's "alipay" object, or from "hb_fq" if that is
     * absent, so installment charges use the same SDK. A parse exception leaves the bean null and
     * ends in a tracked failure with a null return.
     */
    private AliPayChargeVO payByAli(@Nonnull ChargeBean info) {
        if (mView == null) {
            Tracker.App.payFail("payByAli mView == null");
            return null;
        }
        if (payService == null) {
            Tracker.App.payFail("payByAli payService == null");
            return null;
        }
        ChargeBean.SDKChargeBean sdkChargeBean = null;
        try {
            Map<String, Object> credential = info.getCredential();
            JSONObject jsonObject = new JSONObject(credential);
            JSONObject alipay = jsonObject.optJSONObject("alipay");
            if (alipay != null) {
                sdkChargeBean = JSONUtils.parseObject(alipay.toString(), ChargeBean.SDKChargeBean.class);
            } else {
                JSONObject hbFq = jsonObject.optJSONObject("hb_fq");
                if (hbFq != null) {
                    sdkChargeBean = JSONUtils.parseObject(hbFq.toString(), ChargeBean.SDKChargeBean.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Tracker.App.payFail("payByAli Exception" + getStackTrace(e));
        }
        if (sdkChargeBean == null) {
            Tracker.App.payFail("payByAli sdkChargeBean ==null ," + JSONUtils.toJSONString(info));
            return null;
        }
        Activity activity = mView.getPayEnvironment();
        AliPayChargeVO aliPayChargeVO = new AliPayChargeVO();
        // Only paySign from the parsed credential is passed on.
        aliPayChargeVO.setPaySign(sdkChargeBean.getPaySign());
        boolean result = payService.payByAli(activity, aliPayChargeVO, new IPayService.OnPayResultListener() {
            @Override
            public void onSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        handlePayResultNew(true, "");
                    }
                });
            }

            @Override
            public void onFail(String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        handlePayResultNew(false, error);
                    }
                });
            }
        });
        // A false return from payService.payByAli means it did not start; the listener was still
        // registered, but null tells pay to show the failure toast.
        if (!result) {
            Tracker.App.payFail("payByAli result false ");
            return null;
        }
        return aliPayChargeVO;
    }

    @Override
    public void handlePayResultNew(boolean result, String message) {
        if (mView == null) {
            return;
        }
        if (result) {
            onPaySuccess(payPageTransferVO);
        } else {
            mView.toast(message);
            onPayFail(payPageTransferVO);
        }
    }

    @Override
    public void handlePayResult(String status, String message) {
        if (mView == null) {
            return;
        }
        PaymentChannelEnum paymentChannelEnum = getPaymentChannelEnum();
        if (getPayCharge() == null) {
            mView.toast("支付出错，请刷新重新支付~");
            return;
        }
        PayPageTransferVO payPageTransferVO = getPayPageTransferVO();
        WXEntryActivity.shopCode = 0;
        mView.stopLoading();
        if ("success".equals(status)) {
            onPaySuccess(payPageTransferVO);
            return;
        } else if ("fail".equals(status)) {
            mView.toast("支付失败，" + message);
        } else if ("cancelSelectDevice".equals(status)) {
            mView.toast("取消支付");
        } else if ("invalid".equals(status)) {
            // "invalid" is read as the payment app not being installed; the message depends on the
            // selected channel, and Hb_fq counts as Alipay.
            if (paymentChannelEnum == PaymentChannelEnum.WX) {
                mView.toast("未安装微信");
            } else if (paymentChannelEnum == PaymentChannelEnum.Alipay || paymentChannelEnum == PaymentChannelEnum.Hb_fq) {
                mView.toast("未安装支付宝");
            }
        } else if ("unknown".equals(status)) {
            mView.toast("app进程异常被杀死");
        }
        onPayFail(payPageTransferVO);
    }

    /**
     * The pay result is marked before the view callback so the view sees true. clientPayCallBack
     * dereferences payCharge, so this may only run after pay stored a charge.
     */
    private void onPaySuccess(PayPageTransferVO payPageTransferVO) {
        payPageTransferVO.setPayResult(true);
        clientPayCallBack();
        mView.toast("支付成功");
        mView.onOpenCashierCallback(payPageTransferVO);
        PaySuccessEvent event = new PaySuccessEvent();
        EventBusX.post(event);
    }

    /**
     * Leaves the pay result untouched, so the view receives whatever value payPageTransferVO
     * already held.
     */
    private void onPayFail(PayPageTransferVO payPageTransferVO) {
        mView.onOpenCashierCallback(payPageTransferVO);
    }

    @Override
    public void destroy() {
        if (payTimeLimitCountDownTimer != null) {
            payTimeLimitCountDownTimer.cancel();
        }
        mView = null;
    }

    @Override
    public void setPaymentChannel(PaymentChannelEnum paymentChannelEnum) {
        setPaymentChannelEnum(paymentChannelEnum);
        payPageTransferVO.setPaymentChannelEnum(paymentChannelEnum);
        mView.setPaymentChannel(paymentChannelEnum);
    }

    @Override
    public void setPaymentChannel(PaymentChannelEnum paymentChannelEnum, int fqNum) {
        setFqNum(fqNum);
        setPaymentChannel(paymentChannelEnum);
    }

    @Override
    public void openMorePayWay() {
        ArrayList<PayChannelBean> payChannelBeans = getChannelsList();
        for (PayChannelBean payChannelBean : payChannelBeans) {
            boolean fold = payChannelBean.isFold();
            String channel = payChannelBean.getChannel();
            boolean isvalid = PaymentChannelEnum.isValid(channel);
            if (isvalid && fold) {
                mView.showCanUsePay(channel, true);
            }
        }
        mView.showMorePayWay(false);
    }

    /**
     * Serializes the whole charge with toJsonString for the Ping service. A null view, a null
     * service, an empty JSON string or a false launch result returns null.
     */
    private PingPayChargeVO payByPing(@Nonnull ChargeBean info) {
        if (mView == null) {
            Tracker.App.payFail("payByPing mView == null");
            return null;
        }
        if (payService == null) {
            Tracker.App.payFail("payByPing payService == null");
            return null;
        }
        Activity activity = mView.getPayEnvironment();
        String json = info.toJsonString();
        if (TextUtils.isEmpty(json)) {
            Tracker.App.payFail("payByPing pingCharge empty");
            return null;
        }
        PingPayChargeVO pingCharge = new PingPayChargeVO();
        pingCharge.setCharge(json);
        boolean result = payService.payByPing(activity, pingCharge);
        if (!result) {
            Tracker.App.payFail("payByPing result false");
            return null;
        }
        return pingCharge;
    }

    /**
     * Reports the trade id, the charge id and the current time to the server after a success; the
     * reply is ignored, and errors are only printed.
     */
    private void clientPayCallBack() {
        PayModel.clientCallback(getTradeId(), getPayCharge().getId(),
                TimeFormatterUtils.getCurrentTime())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setDefaultPayChannel(PaymentChannelEnum paymentChannelEnum, int fqNum) {
        defaultPaymentChannelEnum = paymentChannelEnum;
        defaultFqNum = fqNum;
    }

    @Override
    public long getPayment() {
        try {
            if (tradeCopy != null) {
                Long payment = tradeCopy.getPayment();
                return payment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public PayPageTransferVO getPayPageTransferVO() {
        return payPageTransferVO;
    }

    @Override
    public TradeDetailBean getTradeDetailBean() {
        return tradeCopy;
    }

    public void setFqNum(int fqNum) {
        this.fqNum = fqNum;
    }

    @Override
    public int getFqNum() {
        return fqNum;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public ChargeBean getPayCharge() {
        return payCharge;
    }

    public void setPayCharge(ChargeBean payCharge) {
        this.payCharge = payCharge;
    }

    public PaymentChannelEnum getPaymentChannelEnum() {
        return paymentChannelEnum;
    }

    public void setPaymentChannelEnum(PaymentChannelEnum paymentChannelEnum) {
        this.paymentChannelEnum = paymentChannelEnum;
    }

    public boolean isPayTimeOut() {
        return isPayTimeOut;
    }

    public void setPayTimeOut(boolean payTimeOut) {
        isPayTimeOut = payTimeOut;
    }


    public ArrayList<PayChannelBean> getChannelsList() {
        return channelsList;
    }

    public void setChannelsList(ArrayList<PayChannelBean> channelsList) {
        this.channelsList = channelsList;
    }

    /**
     * Counts down the payment window and drives the view's time label; it runs until it finishes
     * or until destroy cancels it.
     */
    private class PayTimeLimitCountDownTimer extends CountDownTimer {
        private PayTimeLimitCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mView == null) {
                return;
            }
            // The remaining millis are copied into payPageTransferVO so the view callback can
            // carry the time that is left.
            payPageTransferVO.setMillisUntilFinished(millisUntilFinished);
            mView.setPayTimeLimit(TimeFormatterUtils.convertToXDXHMMSS(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            // Marks the timeout so pay refuses, shows the expired state and disables the pay
            // button, the same steps as for a window that has already expired at load.
            if (mView == null) {
                return;
            }
            setPayTimeOut(true);
            mView.setPayTimeLimitTimeOut();
            mView.showEnablePay(false);
        }
    }
}
