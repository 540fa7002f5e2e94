/*
 * Single-button confirm dialog base. onCreate inflates a shared frame with a content slot and one
 * confirm view, then asks the subclass through generateContentId for a layout to inflate into that
 * slot. The setters only store the confirm text, and onStart copies it to the view, so it must be
 * set before show to appear. A confirm tap is reported to the analytics helper and then passed to
 * the optional OnBaseConfirmClickListener.
 */
package com.dorrotor.base_lib.widget.dialog.confirm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseConfirmDialog extends Dialog {
    /**
     * Used by setConfirmText(int), by subclasses to resolve string resources, and as the inflater
     * source for the content layout.
     */
    protected Context mContext;

    private FrameLayout mContentContainer;
    private TextView mConfirmText;

    private OnBaseConfirmClickListener mConfirmClickListener;

    private String mConfirmString;

    public BaseConfirmDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_confirm_dialog);
        mContentContainer = findViewById(R.id.base_confirm_dialog_content);
        mConfirmText = findViewById(R.id.base_confirm_dialog_btn);
        // The listener is read at tap time, so it may be set before or after onCreate. With none
        // set, a tap is only tracked, and nothing here dismisses the dialog.
        mConfirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onConfirmClick();
                }
            }
        });

        // Runs after the base views are found, so mContentContainer is already non-null when it is
        // used as the inflate parent.
        addContentView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mConfirmText.setText(mConfirmString);
    }

    public void setConfirmText(int id) {
        // Resolves the resource at call time, so an unknown id throws Resources.NotFoundException
        // here rather than at show.
        mConfirmString = mContext.getString(id);
    }

    public void setConfirmText(String mConfirmString) {
        this.mConfirmString = mConfirmString;
    }

    private void addContentView() {
        // A return of -1 means no extra content; any other value is inflated as a layout resource.
        int id = generateContentId();
        if (id != -1) {
            // With attachToRoot false the view is only inflated, and addView below attaches it
            // with full-width, wrap-height FrameLayout params.
            View v = LayoutInflater.from(mContext).inflate(id, mContentContainer, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mContentContainer.addView(v, params);
        }
    }

    protected interface OnBaseConfirmClickListener {
        void onConfirmClick();
    }

    public void setConfirmClickListener(OnBaseConfirmClickListener listener) {
        this.mConfirmClickListener = listener;
    }

    /**
     * 配置扩展区域的View
     */
    protected abstract int generateContentId();
}
