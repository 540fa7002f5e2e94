/*
 * Shows a transparent dialog with a pay button and a close icon. The pay button runs the
 * registered OnNextSettlementListener and then closes the dialog; the close icon just closes it.
 */
package mall.ngmm365.com.pay.result.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.pay.R;

public class PayNextSettlementDialog extends Dialog {

    /**
     * Optional callback; when it is null, the pay button only dismisses the dialog.
     */
    OnNextSettlementListener onNextSettlementListener;

    public PayNextSettlementDialog(Context context) {
        super(context);
    }

    public PayNextSettlementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PayNextSettlementDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_widget_dialog_pay_next_settlement);
        // Outside taps are ignored, but the back key still cancels the dialog unless it was built
        // with cancelable set to false.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnNext = findViewById(R.id.btn_pay);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (onNextSettlementListener != null)
                    onNextSettlementListener.onNext();
                // The callback runs before dismiss, so the dialog is still showing while it runs.
                dismiss();
            }
        });
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Closing this way does not call the listener.
                dismiss();
            }
        });
    }

    public interface OnNextSettlementListener {
        void onNext();
    }

    /**
     * Can be set or replaced at any time; the click reads the field when it is tapped.
     */
    public PayNextSettlementDialog setOnNextSettlementListener(OnNextSettlementListener listener) {
        onNextSettlementListener = listener;
        return this;
    }

}
