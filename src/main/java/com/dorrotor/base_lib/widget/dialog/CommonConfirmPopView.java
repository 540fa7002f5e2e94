/*
 * A confirm panel with a title, a body text and a single button, whose child views come from XML
 * inflated into this FrameLayout. The three TextView fields are bound only in onFinishInflate, so
 * every setter must be called after inflation finishes or it hits a null field. A button click is
 * passed to the analytics click tracker and then to the optional OnBtnClickListener.
 */
package com.dorrotor.base_lib.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonConfirmPopView extends FrameLayout implements View.OnClickListener {
    private static final String LOG_TAG = CommonConfirmPopView.class.getSimpleName();

    /**
     * Kept only so that setContentText(int) can resolve a string resource.
     */
    private Context mContext;

    private TextView mTitleText;
    private TextView mContentText;
    private TextView mBtnText;

    private OnBtnClickListener mOnBtnClickListener;

    public CommonConfirmPopView(Context context) {
        this(context, null);
    }

    public CommonConfirmPopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonConfirmPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initView();
    }

    /**
     * The button is the only child this view registers as a click source, and the id check ignores
     * any other view.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.base_evaluation_confirm_pop_view_btn){
            if (mOnBtnClickListener != null){
                mOnBtnClickListener.onClick();
            }
        }
    }

    private void initView() {
        mTitleText = findViewById(R.id.base_evaluation_confirm_pop_view_title);
        mContentText = findViewById(R.id.base_evaluation_confirm_pop_view_content);
        mBtnText = (TextView) findViewById(R.id.base_evaluation_confirm_pop_view_btn);
        mBtnText.setOnClickListener(this);
    }

    public void setTitleText(int id){
        mTitleText.setText(id);
    }

    public void setTitleText(String text){
        mTitleText.setText(text);
    }

    public void setContentText(int id){
        // The resource id is resolved to a String here and then sent through the String overload,
        // whereas setTitleText(int) passes the id straight to the TextView.
        setContentText(mContext.getString(id));
    }

    public void setContentText(String text){
        mContentText.setText(text);
    }

    public void setBtnText(int id){
        mBtnText.setText(id);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener){
        mOnBtnClickListener = listener;
    }

    /**
     * Takes no arguments, because the panel has only one button to report.
     */
    public interface OnBtnClickListener{
        void onClick();
    }
}
