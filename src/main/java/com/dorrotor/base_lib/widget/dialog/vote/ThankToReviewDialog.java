/*
 * Shows a thank-you dialog whose title and description come from string resources chosen by mType:
 * 1 gives the thank texts, and any other value gives the feedback texts.
 */
package com.dorrotor.base_lib.widget.dialog.vote;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dorrotor.base_lib.R;

public class ThankToReviewDialog extends Dialog {

    private TextView mThankDesc;
    private TextView mThankTitle;

    public ThankToReviewDialog(Context context) {
        super(context, R.style.ReviewDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_thank);
        mThankTitle = findViewById(R.id.base_dialog_thank_top_text);
        mThankDesc = findViewById(R.id.base_dialog_thank_desc);
        // onCreate runs only on the first show, so the type current then fixes the text; a later
        // showStyle with another type does not swap it.
        if (mType == 1) {
            mThankTitle.setText(R.string.base_thank);
            mThankDesc.setText(R.string.base_thank_desc);
        } else {
            mThankTitle.setText(R.string.base_feedback);
            mThankDesc.setText(R.string.base_feedback_desc);
        }
    }

    private int mType = 1; // type : 1=点赞， 2=吐槽

    /**
     * Stores the type before calling show, so a first show's onCreate reads it.
     */
    public void showStyle(int type) {
        this.mType = type;
        show();
    }
}
