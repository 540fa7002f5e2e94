/*
 * Shows a rating prompt with a confirm zone and a cancel button. A tap on the confirm zone calls
 * the listener's onConfirm, opens the app market through AppUtils and dismisses. A tap on cancel
 * calls onCancel and dismisses. Every dismissal, whichever way it happens, then reaches the
 * protected onCancel hook through the dismiss listener installed in onCreate.
 */
package com.dorrotor.base_lib.widget.dialog.vote;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.AppUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LikeGuideDialog extends Dialog implements View.OnClickListener {

    /**
     * Holds the application context, not the one passed in; only the market launch uses it.
     */
    private Context mContext;
    private OnItemClickListener mClickListener;
    protected boolean mIsCancel = false;
    private FrameLayout mConfirmContainer;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    public LikeGuideDialog(Context context) {
        super(context, R.style.ReviewDialog);
        mContext = context.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_guide_rate);
        initView();
        // Installed in onCreate, so it replaces any dismiss listener set before the first show; it
        // turns every dismissal, including a cancel, into a call to the onCancel hook.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onCancel();
            }
        });
    }

    private void initView() {
        mConfirmContainer = findViewById(R.id.base_dialog_guide_rate_confirm_zone);
        mConfirmBtn = findViewById(R.id.base_dialog_guide_rate_confirm);
        mCancelBtn = findViewById(R.id.base_dialog_guide_rate_cancel);
        // Only the confirm zone and the cancel view get this listener; mConfirmBtn is looked up,
        // but confirm taps are handled through its container.
        mConfirmContainer.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int vId = v.getId();
        if (vId == R.id.base_dialog_guide_rate_confirm_zone) {
            mIsCancel = true;
            if (mClickListener != null) {
                // The listener runs before the market is opened and before dismiss, so the dialog
                // is still showing when it is called.
                mClickListener.onConfirm();
            }
            AppUtils.goToCommonMarket(mContext);
            dismiss();
        } else if (vId == R.id.base_dialog_guide_rate_cancel) {
            mIsCancel = true;
            if (mClickListener != null) {
                mClickListener.onCancel();
            }
            dismiss();
        }
    }

    /**
     * Empty hook for subclasses, reached from the dismiss listener after either button or any
     * other dismissal.
     */
    protected void onCancel() {

    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Callbacks for the two buttons; neither is called when the dialog is dismissed without a
     * button tap.
     */
    public interface OnItemClickListener {
        void onCancel();

        void onConfirm();
    }
}
