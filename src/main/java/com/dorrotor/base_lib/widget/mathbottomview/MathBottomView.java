/*
 * Bottom action bar for a course page that shows one of two rows. The to-buy row has customer
 * service, level change, a trial entry and a priced buy button; the bought row has customer
 * service and a go-learn button. initMathBottomView picks the row, adapts the layout to the source
 * type, fills in the price and instalment text, then stores the MathBottomClickListener that
 * receives every tap. Plain clicks go through onClick, while the buy button uses an RxBinding
 * stream throttled to one tap per second.
 */
package com.dorrotor.base_lib.widget.mathbottomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.net.res.pay.HbconfigBean;
import com.dorrotor.base_lib.service.IPayService;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MathBottomView extends LinearLayout implements View.OnClickListener {


    /**
     * Set once by the field initializer from the "/pay/service" route. The injector class can
     * assign it again by looking up IPayService.
     */
    @Autowired
    IPayService payService = (IPayService) ARouter.getInstance().build("/pay/service").navigation();
    private View itemView;
    private LinearLayout llNeedBuy;
    private LinearLayout llHasBuy;

    private LinearLayout llNeedBuyService;
    private LinearLayout llTryLearn;
    private LinearLayout llChange;
    private LinearLayout llBuy;

    private TextView tvOriginalPrice;
    private TextView tvsalePrice;
    private TextView tvHuabeiDesc;

    private TextView tvTryLearn;
    private TextView tvBuy;

    private LinearLayout llHasBuyService;
    private TextView tvGoLearn;

    private MathBottomClickListener listener;



    public MathBottomView(Context context) {
        this(context, null);
    }

    public MathBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * initView must run before initListener, because the listeners are set on the views that
     * initView looks up.
     */
    public MathBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout directly to the LinearLayout, so
        // itemView is this view itself.
        itemView = LayoutInflater.from(context)
                .inflate(R.layout.base_math_course_detail_bottom_view, this);
        llNeedBuy = itemView.findViewById(R.id.ll_math_course_need_buy);
        llNeedBuyService = itemView.findViewById(R.id.ll_math_course_customer_service_needbuy);
        llChange = itemView.findViewById(R.id.ll_math_course_change);
        llTryLearn = itemView.findViewById(R.id.ll_math_course_try_learn);
        tvTryLearn = itemView.findViewById(R.id.tv_math_course_try_learn);

        llBuy = itemView.findViewById(R.id.ll_math_course_buy);
        tvOriginalPrice = itemView.findViewById(R.id.tv_math_course_buy_oriprice);
        tvsalePrice = itemView.findViewById(R.id.tv_math_course_buy_saleprice);

        llHasBuy = itemView.findViewById(R.id.ll_math_course_has_buy);
        llHasBuyService = itemView.findViewById(R.id.ll_math_course_customer_service_hasbuy);
        tvGoLearn = itemView.findViewById(R.id.tv_math_course_go_learn);

        tvBuy = itemView.findViewById(R.id.tv_math_course_buy);
        tvHuabeiDesc = itemView.findViewById(R.id.tv_math_course_buy_huabei_desc);

    }

    @SuppressLint("CheckResult")
    private void initListener() {
        llNeedBuyService.setOnClickListener(this);
        llHasBuyService.setOnClickListener(this);
        llChange.setOnClickListener(this);
        llTryLearn.setOnClickListener(this);
        tvGoLearn.setOnClickListener(this);
        // throttleFirst passes the first tap and drops further taps for 1000 ms, so a double tap
        // within a second calls buyCourse once. The buy row is not routed through onClick.
        RxView.clicks(llBuy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Object>("buyCourse") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void success(Object o) {
                if (null != listener) {
                    listener.buyCourse();
                }
            }

            @Override
            public void fail(Throwable e) {

            }
        });
    }


    /**
     * Only the to-buy row gets prices. When hasBuy is true, the price views are left untouched and
     * only the listener is stored. The listener is stored last, and the null checks ignore any
     * taps made before this call.
     */
    public void initMathBottomView(int courseType, boolean hasBuy, long original, long sale, MathBottomClickListener listener,int fromType) {
        setBuyStyle(hasBuy);
        setChangeLevelShowStyle(fromType);
        if (!hasBuy) {
            try {
                // courseType 1 hides all three price texts and puts the free label on the buy
                // button. Any other type shows the buy label and the prices set below.
                if (courseType == 1) {
                    tvOriginalPrice.setVisibility(View.GONE);
                    tvsalePrice.setVisibility(View.GONE);
                    tvHuabeiDesc.setVisibility(View.GONE);
                    tvBuy.setText("免费");
                } else {
                    tvBuy.setText("购买");
                    // When exactly one price is zero, only the other one is shown. For example,
                    // original 0 and sale 9900 shows just "¥" plus changeF2Y(9900), with
                    // instalment text for 9900. When both are zero, the price views keep whatever
                    // state they had.
                    if (original == 0 || sale == 0) {
                        if (original == 0 && sale != 0 || original != 0 && sale == 0) {
                            tvOriginalPrice.setVisibility(View.GONE);
                            tvsalePrice.setVisibility(View.VISIBLE);
                            tvsalePrice.setText("¥" + AmountUtils.changeF2Y(Long.valueOf(sale != 0 ? sale : original)));
                            setHuabeiDesc(sale != 0 ? sale : original);
                        }
                    } else {
                        // With both prices set, the original price is struck through across its
                        // whole text and the sale price drives the instalment text.
                        tvOriginalPrice.setVisibility(View.VISIBLE);
                        tvsalePrice.setVisibility(View.VISIBLE);
                        String oritext = "¥" + AmountUtils.changeF2Y(original);
                        SpannableString spannableString = new SpannableString(oritext);
                        StrikethroughSpan span = new StrikethroughSpan();
                        //setSpan方法来设置样式为加中划线的
                        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvOriginalPrice.setText(spannableString);

                        tvsalePrice.setText("¥" + AmountUtils.changeF2Y(Long.valueOf(sale)));
                        setHuabeiDesc(sale);
                    }
                }
            } catch (Exception e) {
                // Any exception during formatting is printed and swallowed, so the listener below
                // is still stored.
                e.printStackTrace();
            }
        }
        this.listener = listener;
    }

    /**
     * For the game source, the level-change entry is hidden and the trial label changes. Width 0
     * with weight 1 then makes the trial and buy entries split the row equally. Other sources
     * leave the layout params as they are.
     */
    private void setChangeLevelShowStyle(int fromType) {
        llChange.setVisibility(fromType == MathBottomViewFromType.GAMECOURSE ? GONE : VISIBLE);
        tvTryLearn.setText(fromType == MathBottomViewFromType.GAMECOURSE ? "试玩游戏" : "试学");
        if (fromType == MathBottomViewFromType.GAMECOURSE) {
            LayoutParams layoutParams = (LayoutParams) llTryLearn.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1;
            LayoutParams layoutParams2 = (LayoutParams) llBuy.getLayoutParams();
            layoutParams2.width = 0;
            layoutParams2.weight = 1;
        }
    }

    private void setHuabeiDesc(long price) {
        // The instalment line is hidden when the config is missing or the config rejects the
        // price.
        HbconfigBean bean = LoginUtils.getHbConfig();
        if (null != bean && bean.needShowHBFQ(price)) {
            tvHuabeiDesc.setVisibility(View.VISIBLE);
            tvHuabeiDesc.setText(bean.getFqDescrption(price));
        } else {
            tvHuabeiDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        // The customer-service entries in both rows go to the same callback. The trial entry calls
        // goLearn(false) and the go-learn button calls goLearn(true).
        if (id == R.id.ll_math_course_customer_service_needbuy || id == R.id.ll_math_course_customer_service_hasbuy) {
            if (null != listener) {
                listener.goCustomerService();
            }
        } else if (id == R.id.ll_math_course_change) {
            if (null != listener) {
                listener.changeCourseLevel();
            }
        } else if (id == R.id.ll_math_course_try_learn) {
            if (null != listener) {
                listener.goLearn(false);
            }
        } else if (id == R.id.tv_math_course_go_learn) {
            if (null != listener) {
                listener.goLearn(true);
            }
        }


    }

    /**
     * The two rows are mutually exclusive; exactly one of them is visible after each call.
     */
    public void setBuyStyle(boolean hasBuy) {
        llHasBuy.setVisibility(hasBuy ? VISIBLE : GONE);
        llNeedBuy.setVisibility(hasBuy ? GONE : VISIBLE);
    }

}
