/*
 * Binds a FeedbackTagItemBean to a FeedbackItemView and turns taps into selection toggles.
 * setFeedbackTagItemBean must run before any tap, since the click handler reads the current bean.
 * A tap on a tag or custom cell flips the bean's flag, repaints the view and reports the cell kind
 * and new state to the listener. Taps on empty cells do nothing beyond the analytics call.
 */
package com.dorrotor.base_lib.review.tag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FeedbackTagViewHolder extends RecyclerView.ViewHolder {
    private FeedbackItemView mItemView;

    private FeedbackTagItemBean mFeedbackTagItemBean;

    private OnCustomItemClickListener mCustomItemClickListener;


    public FeedbackTagViewHolder(FeedbackItemView itemView) {
        super(itemView);
        mItemView = itemView;
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics helper first, empty cells included.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (mFeedbackTagItemBean.getType() != FeedbackTagItemBean.TYPE_NULL) {
                    // Flipping the bean, not only the view, keeps the choice when this holder is
                    // reused and the bean is bound again later.
                    mFeedbackTagItemBean.setSelected(!mFeedbackTagItemBean.isSelected());
                    mItemView.setSelectState(mFeedbackTagItemBean.getType(), mFeedbackTagItemBean.isSelected());
                    if (mFeedbackTagItemBean.getType() == FeedbackTagItemBean.TYPE_CUSTOM) {
                        if (mCustomItemClickListener != null) {
                            mCustomItemClickListener.onItemClick(true, mFeedbackTagItemBean.isSelected());
                        }
                    } else if (mFeedbackTagItemBean.getType() == FeedbackTagItemBean.TYPE_TAG) {
                        if (mCustomItemClickListener != null) {
                            mCustomItemClickListener.onItemClick(false, mFeedbackTagItemBean.isSelected());
                        }
                    }
                }
            }
        });
    }

    public void setFeedbackTagItemBean(FeedbackTagItemBean feedbackTagItemBean) {
        this.mFeedbackTagItemBean = feedbackTagItemBean;

        int type = mFeedbackTagItemBean.getType();
        if (type == FeedbackTagItemBean.TYPE_NULL) {
            // Empty cells get blank text and are always shown unselected.
            mItemView.setTagName("");
            mItemView.setSelectState(FeedbackTagItemBean.TYPE_NULL, false);
        } else if (type == FeedbackTagItemBean.TYPE_TAG) {
            mItemView.setTagName(feedbackTagItemBean.getItemBean().getOptionName());
            mItemView.setSelectState(FeedbackTagItemBean.TYPE_TAG, feedbackTagItemBean.isSelected());
        } else if (type == FeedbackTagItemBean.TYPE_CUSTOM) {
            // The custom cell always shows this fixed label instead of a rate item name.
            mItemView.setTagName("我有话说...");
            mItemView.setSelectState(FeedbackTagItemBean.TYPE_CUSTOM, feedbackTagItemBean.isSelected());
        }
    }


    public interface OnCustomItemClickListener {
        void onItemClick(boolean isCustom, boolean isSelect);
    }

    public void setCustomItemClickListener(OnCustomItemClickListener listener) {
        mCustomItemClickListener = listener;
    }

    /**
     * Turns the zero-based position into a one-based index: position 0 gives index 1, which is
     * odd, so the left spacer shows; position 1 gives index 2 and the right spacer.
     */
    public void setMargin(int position) {
        int index = position + 1;
        if ((index) % 2 == 1) {
            mItemView.setMarginSide(true);
        } else {
            mItemView.setMarginSide(false);
        }

    }
}
