/*
 * Binds one RateCustomParamBean onto a FeedbackEditZone, choosing between a placeholder drawable
 * and a loaded picture and setting the callback toggle image.
 */
package com.dorrotor.base_lib.review.custom;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.review.bean.RateCustomParamBean;

public class FeedbackEditViewHolder extends RecyclerView.ViewHolder {
    private FeedbackEditZone mFeedbackEditZone;

    private RateCustomParamBean mRateCustomParamBean;

    public FeedbackEditViewHolder(FeedbackEditZone feedbackEditZone) {
        super(feedbackEditZone);
        mFeedbackEditZone = feedbackEditZone;
    }

    public void updateData(RateCustomParamBean rateCustomParamBean) {
        mRateCustomParamBean = rateCustomParamBean;
        String imgPath = rateCustomParamBean.getImgPath();
        // An empty path or the literal "default" shows the placeholder drawable, so "default"
        // never reaches setImagePath. Any other path is loaded from the path itself.
        if (TextUtils.isEmpty(imgPath) || imgPath.equals("default")) {
            mFeedbackEditZone.setImageRes(R.drawable.base_down_vote_selecte_img);
        } else {
            mFeedbackEditZone.setImagePath(imgPath);
        }

        // Only the value 1 counts as selected; 2 or an unset value shows the unselected image.
        boolean isSelected = mRateCustomParamBean.getCallBack() == 1;
        mFeedbackEditZone.setCallBackSelected(isSelected);
    }
}
