/*
 * Shows the screen after a successful payment and routes the user onward from it. onCreateView
 * inflates the layout, looks up the views, then makes this fragment the click handler for both
 * buttons. The order button hands off to a listener the host supplies through
 * setInteractionListener. The mall button opens the main home activity on its mall tab and closes
 * the host activity. setVirtualGoodsInfo needs the view created first, since it writes to the
 * description text view.
 */
package mall.ngmm365.com.pay.result.success;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.pay.R;
import mall.ngmm365.com.pay.result.PayResultInteractionListener;

@Route(path = "/pay/paySuccess")
public class PaySuccessFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private Button btnOpenTradeDetail;
    private Button btnOpenMall;
    private TextView tvSuccessDesc;
    private PayResultInteractionListener interactionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.pay_fragment_pay_success, container, false);
        // initView must run before initListener, because initListener calls methods on the buttons
        // that initView fills in.
        initView();
        initListener();
        return view;
    }

    private void initView(){
        btnOpenTradeDetail = (Button) view.findViewById(R.id.btn_pay_success_fragment_open_order);
        btnOpenMall = (Button) view.findViewById(R.id.btn_pay_success_fragment_open_mall);
        tvSuccessDesc = (TextView) view.findViewById(R.id.tv_pay_success_desc);
    }

    private void initListener(){
        btnOpenTradeDetail.setOnClickListener(this);
        btnOpenMall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reports the tap to Sensors Data analytics before dispatching by view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btn_pay_success_fragment_open_order){
            openOrderPage();

        }else if (viewId == R.id.btn_pay_success_fragment_open_mall){
            openMallPage();
        }
    }

    public void openOrderPage() {
        // If no listener has been set, the tap does nothing.
        if (interactionListener != null){
            interactionListener.openOrderPage();
        }
    }

    public void openMallPage() {
        ARouterEx.App.skipToMainHomeActivity("tab_mall")
                .navigation();
        // Finishing the host activity after starting navigation drops this result screen, so Back
        // does not return to it.
        getActivity().finish();
    }

    public void setInteractionListener(PayResultInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * tvSuccessDesc is only set in onCreateView. The true case tells the buyer the goods are
     * already sent, and the false case says they will ship soon.
     */
    public void setVirtualGoodsInfo(boolean isVirtualGoods) {
        if (isVirtualGoods){
            tvSuccessDesc.setText("我们已发货，请查收哦~");
        }else {
            tvSuccessDesc.setText("我们会尽快发货，请等待收货吧~");
        }
    }
}
