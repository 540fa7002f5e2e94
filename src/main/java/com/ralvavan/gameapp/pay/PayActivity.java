/*
 * Hosts the payment screen as a full-screen, untitled activity reached through its ARouter path.
 * It places a PayFragment in the content container and gives it an interaction object. Through
 * that object, the fragment's back icon opens the same cancel-payment dialog as the system back
 * key. In that dialog the left button finishes the activity and the right one just dismisses the
 * dialog.
 */
package com.ralvavan.gameapp.pay;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import com.dorrotor.base_lib.widget.gameapp.TwoButtonDialog;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.base.BaseGameAppActivity;

@Route(path = ARouterEx.GameApp.PAY)
public class PayActivity extends BaseGameAppActivity {
    private PayActivityInteractionImpl payActivityInteraction;
    private TwoButtonDialog twoButtonDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, or Android throws; this is why
        // it comes before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gameapp_activity_pay);
        if (payActivityInteraction == null) {
            payActivityInteraction = new PayActivityInteractionImpl();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content_container, PayFragment.newInstance(payActivityInteraction));
        // Allowing state loss means the commit does not throw if the activity state was already
        // saved.
        transaction.commitAllowingStateLoss();
    }
    /**
     * Back never closes the screen directly; leaving takes the dialog's left button.
     */
    @Override
    public void onBackPressed() {
        openCancelPayTipDialog();
    }

    public void openCancelPayTipDialog() {
        // The dialog is built once and reused on each later back press.
        if (twoButtonDialog == null) {
            twoButtonDialog = new TwoButtonDialog.Builder(this)
                    .setTitleText("确认放弃支付吗？")
                    .setContentText("放弃支付后系统不保留订单，如需购买请再次下单哦")
                    .setBtnMarginTop(R.dimen.dimen_123dp)
                    .setLeftBtmText("离开")
                    .setRightBtmText("确认支付")
                    .setListener(new TwoButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClickLeftButton() {
                            finish();
                        }

                        @Override
                        public void onClickRightButton() {
                            twoButtonDialog.dismiss();

                        }
                    }).build();
        }
        twoButtonDialog.show();
    }

    public interface PayActivityInteraction {
        void openCancelPayTipDialog();
    }

    /**
     * As an inner class it holds the activity, so calls from the fragment reach this activity's
     * dialog.
     */
    public class PayActivityInteractionImpl implements PayActivity.PayActivityInteraction {
        @Override
        public void openCancelPayTipDialog() {
            PayActivity.this.openCancelPayTipDialog();
        }
    }
}
