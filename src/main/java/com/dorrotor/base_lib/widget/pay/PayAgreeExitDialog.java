/*
 * Centered, fixed-width modal dialog fragment with three taps: quit, continue paying and open the
 * agreement. onCreateDialog builds the Dialog and stores it in mDialog. The framework calls
 * onCreateView after that, and onCreateView sizes that dialog's window and wires the views. The
 * host passes a PayExitDialogListener through the setter. Quit never uses the listener, and
 * continue-pay does nothing unless a listener is set.
 */
package com.dorrotor.base_lib.widget.pay;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;

public class PayAgreeExitDialog extends DialogFragment implements View.OnClickListener{

    private TextView tvQuit;
    private ImageView ivContinuePay;
    private Dialog mDialog;

    private TextView tvToAgreement;

    /**
     * Set only through setOnPayExitDialogListener and not saved in fragment state, so a recreated
     * fragment has null here until it is set again.
     */
    private PayExitDialogListener onPayExitDialogListener;

    public interface PayExitDialogListener extends Serializable {
        public void onPay();
        public void onAgreementInDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity(), R.style.BasicDialog);
        mDialog.setCanceledOnTouchOutside(false); //点击其他地方不消失
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be requested before the content view is attached to the window, which the fragment
        // does only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Depends on mDialog having been assigned in onCreateDialog, which runs before this
        // method.
        initWindow();

        View view = inflater.inflate(R.layout.base_dialog_pay_agree_exit, null);

        tvQuit = (TextView) view.findViewById(R.id.tv_quit);
        ivContinuePay = (ImageView) view.findViewById(R.id.iv_continue_pay);

        tvToAgreement = (TextView) view.findViewById(R.id.tv_to_agreement);
        tvToAgreement.setOnClickListener(this);

        tvQuit.setOnClickListener(this);
        ivContinuePay.setOnClickListener(this);

        return view;

    }

    private void initWindow() {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.gravity = Gravity.CENTER;
        // Width is a fixed value derived from 270 rather than the screen width, and height wraps
        // the inflated content.
        layoutParam.width = ScreenUtils.dip2px(getContext(), 270);
        layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParam);

    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        int id = view.getId();

        if(id == R.id.tv_quit) {
            // Allows the dismiss even after the host has saved its state; the cost is that this
            // change may be lost on restore.
            dismissAllowingStateLoss();
        } else if(id == R.id.tv_to_agreement){
            if (onPayExitDialogListener != null) {
                onPayExitDialogListener.onAgreementInDialog();
            }
            dismissAllowingStateLoss();

        }

        // Continue-pay is handled outside the chain above, so with no listener the tap is tracked
        // but the dialog stays open.
        if(onPayExitDialogListener != null ) {
            if(id == R.id.iv_continue_pay) {
                onPayExitDialogListener.onPay();
                dismissAllowingStateLoss();
            }
        }

    }

    public void setOnPayExitDialogListener(PayExitDialogListener onPayExitDialogListener) {
        this.onPayExitDialogListener = onPayExitDialogListener;
    }
}
