/*
 * Supplies a vlayout section holding one feedback form row, backed by a RateParamBean that user
 * edits are written into. The inflated FeedbackEditZone reports clicks and text changes to the
 * anonymous listener below. That listener updates the bean, forwards image-pick and content events
 * to the outer EditListener, and refreshes the row when the callback toggle changes.
 * onBindViewHolder pushes the bean's custom part into the holder so the view reflects it, and
 * callers read the collected values through getRateParamBean.
 */
package com.dorrotor.base_lib.review.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.review.bean.RateParamBean;

public class FeedbackEditAdapter extends DelegateAdapter.Adapter<FeedbackEditViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private EditListener mImgClickListener;
    private boolean mShowState = true;

    public RateParamBean mRateParamBean = new RateParamBean();

    public interface EditListener {
        void onSelectImgClick();

        void onContentChange();
    }

    public FeedbackEditAdapter(Context context) {
        // Inflation uses the application context, and so do the Glide loads of each zone inflated
        // here, because the zone keeps the context it was inflated with.
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public FeedbackEditViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        FeedbackEditZone feedbackEditZone = (FeedbackEditZone) mLayoutInflater.inflate(R.layout.base_activity_course_down_vote_edit, viewGroup, false);
        feedbackEditZone.setImgClickListener(new FeedbackEditZone.OnZoneClickListener() {
            @Override
            public void onSelectImgClick() {
                if (mImgClickListener != null) {
                    mImgClickListener.onSelectImgClick();
                }
            }

            @Override
            public void onBackStateImgClick() {
                // Toggles between 1 and 2, and any other value, such as an unset one, becomes 1.
                // The full refresh rebinds the row so the toggle image matches, since the holder
                // treats only 1 as selected.
                if (mRateParamBean.getCallBack() == 1) {
                    mRateParamBean.setCallBack(2);
                } else {
                    mRateParamBean.setCallBack(1);
                }
                notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(String text) {
                // Text edits update the bean without notifyDataSetChanged, unlike the toggle and
                // picture, because the typed text is already shown in the field.
                mRateParamBean.setContent(text);
                if (mImgClickListener != null) {
                    mImgClickListener.onContentChange();
                }
            }

            @Override
            public void onContractChanged(String text) {
                mRateParamBean.setUserContact(text);
            }
        });
        FeedbackEditViewHolder feedbackEditViewHolder = new FeedbackEditViewHolder(feedbackEditZone);
        return feedbackEditViewHolder;
    }

    @Override
    public void onBindViewHolder(FeedbackEditViewHolder feedbackEditViewHolder, int i) {
        feedbackEditViewHolder.updateData(mRateParamBean.getRateCustomParamBean());
    }

    @Override
    public int getItemCount() {
        // The whole form is a single item, so hiding it means reporting zero items.
        if (mShowState) {
            return 1;
        }
        return 0;
    }

    public void setImgClickListener(EditListener imgClickListener) {
        mImgClickListener = imgClickListener;
    }

    public void updateShowState(boolean state) {
        // Refreshes only on an actual change, so repeated calls with the same state trigger no
        // rebind.
        if (mShowState != state) {
            mShowState = state;
            notifyDataSetChanged();
        }
    }

    public void updateImg(String imgPath) {
        // An empty path and the path already stored are both ignored, so the row is rebound only
        // when a different picture is supplied.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        if (imgPath.equals(mRateParamBean.getRatePic())) {
            return;
        }

        mRateParamBean.setRatePic(imgPath);
        notifyDataSetChanged();
    }

    public RateParamBean getRateParamBean() {
        return mRateParamBean;
    }
}
