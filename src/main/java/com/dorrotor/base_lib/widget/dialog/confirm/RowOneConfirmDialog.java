/*
 * Confirm dialog whose content slot holds a title and a notice line. The constructor routes the
 * base dialog's tap to a public ConfirmDialogListener. Title and notice strings are stored by the
 * setters and copied to their views in onStart, after the base sets the button text.
 */
package com.dorrotor.base_lib.widget.dialog.confirm;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dorrotor.base_lib.R;

public class RowOneConfirmDialog extends BaseConfirmDialog {
    private TextView mTitle;
    private TextView mNotice;

    private String mTitleString;
    private String mNoticeString;

    /**
     * A separate field from the base class's private listener of the same name. The base listener
     * is set to the forwarder in the constructor.
     */
    private ConfirmDialogListener mConfirmClickListener;

    public RowOneConfirmDialog(Context context) {
        super(context);
        setConfirmClickListener(new OnBaseConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onConfirmClick();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the content views exist only once the base layout has been inflated
        mTitle = findViewById(R.id.base_row_one_confirm_dialog_title);
        mNotice = findViewById(R.id.base_row_one_confirm_dialog_notice);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTitle.setText(mTitleString);
        mNotice.setText(mNoticeString);
    }

    /**
     * Overrides Dialog.setTitle(int) only to store the resolved string for onStart, so the window
     * title is never set.
     */
    @Override
    public void setTitle(int id) {
        mTitleString = mContext.getString(id);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence): a String argument binds here, but a CharSequence
     * that is not typed as String still goes to Dialog's own method.
     */
    public void setTitle(String mTitleString) {
        this.mTitleString = mTitleString;
    }

    public void setNotice(int id) {
        mNoticeString = mContext.getString(id);
    }

    /**
     * Stores the notice text directly for onStart, like setNotice(int) but without a resource
     * lookup.
     */
    public void ssetNotice(String mNoticeString) {
        this.mNoticeString = mNoticeString;
    }

    @Override
    protected int generateContentId() {
        return R.layout.base_row_one_confirm_dialog;
    }

    /**
     * An overload by parameter type of the base setter. Passing null leaves taps tracked but not
     * forwarded.
     */
    public void setConfirmClickListener(ConfirmDialogListener mConfirmClickListener) {
        this.mConfirmClickListener = mConfirmClickListener;
    }
}
