/*
 * Shows the course price and the WeChat and Alipay payment buttons. It forwards clicks to a
 * PayPresenter and the back icon to the host activity. The presenter is created in
 * onActivityCreated and asked for page data. It answers through initPageData, then reports payment
 * through setPayResultView and uses getPayEnvironment as the activity to pay from. Several
 * lifecycle methods forward visibility events to the Sensors analytics helper.
 */
package com.ralvavan.gameapp.pay;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.pay.constract.PayContract;
import com.ralvavan.gameapp.pay.presenter.PayPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PayFragment extends Fragment implements PayContract.View {
    private PayActivity.PayActivityInteraction activityInteraction;
    private ImageView ivWeixinPay;
    private ImageView ivZhifubaoPay;
    private TextView tvPayPrice;
    private ImageView ivBack;
    private PayPresenter payPresenter;

    /**
     * The interaction is kept only in a field, not in the arguments Bundle. A fragment that the
     * system re-creates through the no-argument constructor has it null, so the back click checks
     * for that.
     */
    public static PayFragment newInstance(PayActivity.PayActivityInteraction activityInteraction) {
        PayFragment fragment = new PayFragment();
        fragment.activityInteraction = activityInteraction;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gameapp_fragment_pay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Reports the view to the Sensors analytics helper before the usual super call.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        ivWeixinPay = view.findViewById(R.id.iv_weixin);
        ivZhifubaoPay = view.findViewById(R.id.iv_zhifubao);
        tvPayPrice = view.findViewById(R.id.tv_pay_price);
        ivBack = view.findViewById(R.id.iv_back_gameapp_pay);

        ivWeixinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // The presenter is created in onActivityCreated, after this method, so the click
                // guards against it being null.
                if (payPresenter != null) {
                    payPresenter.payByWeixin();
                }
            }
        });

        ivZhifubaoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (payPresenter != null) {
                    payPresenter.payByZhifubao();
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (activityInteraction != null) {
                    activityInteraction.openCancelPayTipDialog();
                }

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        payPresenter = new PayPresenter(this);
        // Creating the presenter here means the views bound in onViewCreated already exist when it
        // pushes page data back.
        payPresenter.initPageData();
    }

    @Override
    public void initPageData(PreCourseDetailBean preCourseDetailBean) {
        // A null bean leaves the price text as laid out.
        if (preCourseDetailBean == null) {
            return;
        }
        try {
            String salePrice = AmountUtils.changeF2Y(preCourseDetailBean.getSalePrice());
            String originalPrice = AmountUtils.changeF2Y(preCourseDetailBean.getOriginalPrice());
            // Builds the sale price, then a space, then the original price, both formatted with
            // AmountUtils.changeF2Y. For example, "9.9" and "19.9" give "￥9.9 ￥19.9", which is 10
            // characters long.
            String priceStr = "￥"+salePrice+" "+"￥"+originalPrice;
            SpannableString spPrice = new SpannableString(priceStr);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The strikethrough starts after the sale price, the space and the second "￥". In the
            // example that is index 5, so it covers "￥19.9" to the end.
            spPrice.setSpan(strikethroughSpan, (salePrice+" ￥").length(), priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Index 1 skips the leading "￥", so only the sale digits are doubled in size and
            // bolded. In the example that is indices 1 to 4, which is "9.9".
            spPrice.setSpan(new RelativeSizeSpan(2.0f), 1, (salePrice+"").length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spPrice.setSpan(new StyleSpan(Typeface.BOLD), 1, (salePrice+"").length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPayPrice.setText(spPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPayResultView(boolean isSuccess) {
        // A failed payment does nothing here; only success shows a toast and navigates to the game
        // app.
        if (isSuccess) {
            ToastUtils.toast("支付成功");
            ARouterEx.GameApp.skipToGameApp(true).navigation();
        }
    }

    @Override
    public Activity getPayEnvironment() {
        // This returns null if the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Like onResume and setUserVisibleHint below, this only passes the visibility change on to
        // analytics after the normal handling.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
