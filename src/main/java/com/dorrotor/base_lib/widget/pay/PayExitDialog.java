/*
 * Centered, fixed-width modal dialog fragment that shows a payment description with quit and
 * continue-pay taps. The ARouter @Route annotation registers it under a path so it can be built
 * from that path. The host sets the description and the listener through setters before the view
 * is created. onCreateView reads payDesc only once, so later changes do not appear on screen.
 * onCreateDialog stores the Dialog in mDialog, and initWindow then sizes its window.
 */
package com.dorrotor.base_lib.widget.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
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

@Route(path = "/base/quitDialog")
public class PayExitDialog extends DialogFragment implements View.OnClickListener{

    private TextView tvQuit;
    private ImageView ivContinuePay;
    private Dialog mDialog;

    private TextView tvPayDesc;
    /**
     * Read only in onCreateView; if it is null, the description TextView shows empty text.
     */
    private String payDesc;

    /**
     * When null, onClick returns early, so neither tap does more than analytics tracking.
     */
    private PayExitDialogListener onPayExitDialogListener;

    /**
     * A separate type from the interface of the same name in PayAgreeExitDialog; onClick here
     * calls only onExit.
     */
    public interface PayExitDialogListener extends Serializable {
        public void onPay();
        public void onExit();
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
        // Must come before the content view is attached, which happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();

        View view = inflater.inflate(R.layout.base_dialog_pay_exit, null);

        tvQuit = (TextView) view.findViewById(R.id.tv_quit);
        ivContinuePay = (ImageView) view.findViewById(R.id.iv_continue_pay);

        tvPayDesc = (TextView) view.findViewById(R.id.tv_pay_desc);
        tvPayDesc.setText(payDesc);

        tvQuit.setOnClickListener(this);
        ivContinuePay.setOnClickListener(this);

        return view;

    }

    private void initWindow() {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.gravity = Gravity.CENTER;
        // Fixed width derived from 270 instead of the screen width, with height following the
        // content.
        layoutParam.width = ScreenUtils.dip2px(getContext(), 270);
        layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParam);

    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        int id = view.getId();

        // The listener is checked before the view id, so continue-pay also needs a listener before
        // it can close the dialog.
        if(onPayExitDialogListener == null ) {
            return;
        }

        if(id == R.id.tv_quit) {
            // Quit leaves closing to the listener; this fragment does not dismiss itself on this
            // path.
            onPayExitDialogListener.onExit();
        } else if(id == R.id.iv_continue_pay){
            // Continue-pay closes the dialog without calling onPay.
            dismissAllowingStateLoss();
        }
    }

    public String getPayDesc() {
        return payDesc;
    }

    /**
     * Takes effect only if called before the view is created; the TextView is not updated here.
     */
    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public PayExitDialogListener getOnPayExitDialogListener() {
        return onPayExitDialogListener;
    }

    public void setOnPayExitDialogListener(PayExitDialogListener onPayExitDialogListener) {
        this.onPayExitDialogListener = onPayExitDialogListener;
    }
}
