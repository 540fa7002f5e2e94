/*
 * Shows a text dialog with a title, a body, a confirm button and a tappable left label, configured
 * through its Builder. The builder collects the texts and a listener, newInstance copies them into
 * a retained fragment, and onCreateDialog inflates the layout, fills the views and routes the
 * confirm click to onPositive and the left label click to onNegative. Neither click closes the
 * dialog by itself; closing is left to the listener or the caller, and touches outside the window
 * do not cancel it.
 */
package com.dorrotor.base_lib.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NicoDialogStyle  extends DialogFragment {
    private View dialogView;
    private TextView tvIntro;
    private TextView tvTitle;
    private Button btnConfirm;
    private CharSequence contentTxt;
    private OnClickListener clickListener;
    private String titleTxt;
    private String confirmTxt;
    private String leftTxt;
    private TextView tvLeftTxt;

    /***确认监听***/
    public interface OnClickListener {
        /**
         * Called from the click handlers on the main thread: onPositive for the confirm button,
         * onNegative for the left label.
         */
        void onPositive();
        void onNegative();
    }

    /**
     * Values live only in fields, not arguments; the instance is retained, so they outlive a
     * configuration change such as a rotation.
     */
    public static NicoDialogStyle newInstance(Builder builder) {
        NicoDialogStyle dialog = new NicoDialogStyle();
        dialog.setRetainInstance(true);
        dialog.contentTxt = builder.contentTxt;
        dialog.clickListener = builder.clickListener;
        dialog.titleTxt = builder.titleTxt;
        dialog.confirmTxt = builder.confirmTxt;
        dialog.leftTxt = builder.leftTxt;
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated without a parent, so the layout root's own layout attributes are not applied.
        dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.base_widget_plaintxt_dialog, null);
        tvIntro = (TextView) dialogView.findViewById(R.id.tv_intro);
        tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        btnConfirm = (Button) dialogView.findViewById(R.id.btn_confirm_learn_widget_plaintxt_dialog);
        tvLeftTxt = (TextView) dialogView.findViewById(R.id.tv_left_desc);
        // The title and confirm label fall back through notNullToString and a null body becomes
        // empty, while the left label takes leftTxt as is.
        tvTitle.setText(StringUtils.notNullToString(titleTxt));
        tvIntro.setText(contentTxt==null?"":contentTxt);
        btnConfirm.setText(StringUtils.notNullToString(confirmTxt));
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics helper records each click before the listener runs; with no
                // listener set, the click does nothing else.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if (clickListener != null) {
                    clickListener.onPositive();
                }
            }
        });
        tvLeftTxt.setText(leftTxt);
        tvLeftTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if (clickListener != null) {
                    clickListener.onNegative();
                }
            }
        });
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        // With the window background removed, only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(null);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // A rotation takes the dialog down with the old view; that dismiss must not remove the
        // retained fragment as well.
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Each setter returns the builder for chaining; unset values stay null and reach the null
     * handling in onCreateDialog.
     */
    public static final class Builder {
        private CharSequence contentTxt;
        private String titleTxt;
        private String confirmTxt;
        private String leftTxt;
        private OnClickListener clickListener;

        public Builder() {
        }

        public Builder contentTxt(CharSequence val) {
            contentTxt = val;
            return this;
        }

        public Builder titleTxt(String val) {
            titleTxt = val;
            return this;
        }

        public Builder confirmTxt(String val) {
            confirmTxt = val;
            return this;
        }

        public Builder leftTxt(String val) {
            leftTxt = val;
            return this;
        }

        public Builder clickListener(OnClickListener val) {
            clickListener = val;
            return this;
        }

        public NicoDialogStyle build() {
            return NicoDialogStyle.newInstance(this);
        }
    }
}
