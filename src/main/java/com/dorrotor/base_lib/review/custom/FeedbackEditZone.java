/*
 * Custom LinearLayout form with a picture slot, a length-limited content field with a running
 * character count, a callback toggle and a contact field. onFinishInflate looks up the child views
 * and attaches length filters, click handlers and text watchers. Each event then goes to the
 * single OnZoneClickListener set through setImgClickListener and is dropped while none is set.
 * What is shown is driven from outside through setImagePath, setImageRes and setCallBackSelected,
 * which use the child views and so work only after inflation.
 */
package com.dorrotor.base_lib.review.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FeedbackEditZone extends LinearLayout implements View.OnClickListener{
    private Context mContext;

    private ImageView mImageView;

    private EditText mContentEditText;

    private TextView mWordNumTextView;
    private ImageView mBackStateImageView;
    private TextView mBackStateText;
    private EditText mContractEditText;

    /**
     * Limits passed to the input filters of the content and contact fields. The content limit is
     * also the counter's denominator, as in "12/1000".
     */
    private int MAX_CONTENT_LENGTH = 1000;
    private int MAX_CONTRACT_LENGTH = 50;

    private static final String LOG_TAG = "Purchase_Path_DownvoteEditZone";

    public interface OnZoneClickListener {
        void onSelectImgClick();

        void onBackStateImgClick();

        void afterTextChanged(String text);

        void onContractChanged(String text);
    }

    private OnZoneClickListener mImgClickListener;

    public FeedbackEditZone(Context context) {
        this(context, null);
    }

    public FeedbackEditZone(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FeedbackEditZone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain all six ids, because findViewById returns null for a missing one
        // and the setup calls below would then throw.
        mImageView = findViewById(R.id.base_activity_course_down_vote_edit_img);
        mContentEditText = findViewById(R.id.base_activity_course_down_vote_edit_content);
        mWordNumTextView = findViewById(R.id.base_activity_course_down_vote_edit_content_notice);
        mBackStateImageView = findViewById(R.id.base_activity_course_down_vote_call_back_state);
        mBackStateText = findViewById(R.id.base_activity_course_down_vote_call_back_text);
        mContractEditText = findViewById(R.id.base_activity_course_down_vote_edit_contract);

        // setFilters replaces any filters declared in the layout XML, leaving only the length
        // filter.
        mContentEditText.setFilters(new InputFilter[]{new NgmmTextLengthFilter(MAX_CONTENT_LENGTH)});
        mContractEditText.setFilters(new InputFilter[]{new NgmmTextLengthFilter(MAX_CONTRACT_LENGTH)});

        mImageView.setOnClickListener(this);
        // The toggle image and its label both report the same onBackStateImgClick.
        mBackStateText.setOnClickListener(this);
        mBackStateImageView.setOnClickListener(this);
        mContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                NLog.info(LOG_TAG, "beforeTextChanged( " + s + " , " + start + " , " + count + " , " + after + " )");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                NLog.info(LOG_TAG, "onTextChanged( " + s + " , " + start + " , " + before + " , " + count + " )");
                // The counter is refreshed only while the length is within the limit, so it never
                // shows a value above the maximum, such as 1001/1000.
                if (s.length() <= MAX_CONTENT_LENGTH) {
                    mWordNumTextView.setText(s.length() + "/" + MAX_CONTENT_LENGTH);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                NLog.info(LOG_TAG, "afterTextChanged( " + s + " )");
                // Reports the full text after each change, not the changed range, so the receiver
                // can overwrite its stored copy.
                if (mImgClickListener != null) {
                    mImgClickListener.afterTextChanged(s.toString());
                }
            }
        });
        mContractEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged is used for the contact field, and it forwards the full
                // string on each edit.
                if (mImgClickListener != null) {
                    mImgClickListener.onContractChanged(s.toString());
                }
            }
        });
    }

    public void setImagePath(String url) {
        // An empty URL leaves the current image untouched instead of clearing it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(mContext)
                .load(url)
                .into(mImageView);
    }

    public void setImageRes(int res) {
        mImageView.setImageResource(res);
    }

    public void setImgClickListener(OnZoneClickListener imgClickListener) {
        mImgClickListener = imgClickListener;
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the Sensors Data analytics SDK before dispatching by view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.base_activity_course_down_vote_edit_img) {
            if (mImgClickListener != null) {
                mImgClickListener.onSelectImgClick();
            }
        } else if (id == R.id.base_activity_course_down_vote_call_back_state) {
            if (mImgClickListener != null) {
                mImgClickListener.onBackStateImgClick();
            }
        } else if (id == R.id.base_activity_course_down_vote_call_back_text) {
            if (mImgClickListener != null) {
                mImgClickListener.onBackStateImgClick();
            }
        }
    }

    public void setCallBackSelected(boolean isSelected) {
        if (isSelected) {
            mBackStateImageView.setImageResource(R.drawable.base_down_vote_selected);
        } else {
            mBackStateImageView.setImageResource(R.drawable.base_down_vote_unselected);
        }
    }

    /**
     * Reads the live field contents directly, independent of what the listener has stored.
     */
    public String getUserEditText() {
        return mContentEditText.getText().toString();
    }

    public String getUserContractText() {
        return mContractEditText.getText().toString();
    }
}
