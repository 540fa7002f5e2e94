/*
 * Feeds the feedback tags into a two-column grid section of a multi-adapter RecyclerView list.
 * updateDtaBean turns the server rate items into FeedbackTagItemBean entries, appends one custom
 * entry and, when needed, an empty filler, then refreshes; each bound holder gets its bean and its
 * column side. Clicks travel from the view holder through the listener set in onCreateViewHolder
 * to the OnTagClickListener given by setCustomClickListener. Selection lives in the beans, so
 * getFeedbackTagItemBeanList exposes the current choices.
 */
package com.dorrotor.base_lib.review.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTagAdapter extends DelegateAdapter.Adapter<FeedbackTagViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<FeedbackTagItemBean> mFeedbackTagItemBeanList = new ArrayList<>();

    private OnTagClickListener mCustomClickListerner;


    public FeedbackTagAdapter(Context context) {
        // Keeps only the application context, so the adapter holds no reference to the caller's
        // own context.
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns with a 4 dp gap converted to pixels; updateDtaBean keeps the item count even
        // so every row is full.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setGap(ScreenUtils.dp2px(4));
        return gridLayoutHelper;
    }

    @Override
    public FeedbackTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a FeedbackItemView, or this cast fails.
        FeedbackItemView feedbackItemView = (FeedbackItemView) mLayoutInflater.inflate(R.layout.base_activity_course_down_vote_tag, parent, false);

        FeedbackTagViewHolder feedbackTagViewHolder = new FeedbackTagViewHolder(feedbackItemView);
        // One listener per holder; it reads mCustomClickListerner at click time, so a listener set
        // after the holders exist still receives clicks.
        feedbackTagViewHolder.setCustomItemClickListener(new FeedbackTagViewHolder.OnCustomItemClickListener() {
            @Override
            public void onItemClick(boolean isCustom, boolean isSelect) {
                if (mCustomClickListerner != null) {
                    if (isCustom) {
                        mCustomClickListerner.onCustomClick(isSelect);
                    } else {
                        // Tag clicks carry no selection state; the caller can read it from
                        // getFeedbackTagItemBeanList.
                        mCustomClickListerner.onTagClick();
                    }
                }
            }
        });
        return feedbackTagViewHolder;
    }

    @Override
    public void onBindViewHolder(FeedbackTagViewHolder holder, int position) {
        holder.setFeedbackTagItemBean(mFeedbackTagItemBeanList.get(position));
        // Position decides the column side: even positions get the left spacer, odd ones the
        // right.
        holder.setMargin(position);
    }

    @Override
    public int getItemCount() {
        return mFeedbackTagItemBeanList.size();
    }

    /**
     * Rebuilds the list from scratch, dropping earlier selections. With two rate items, two tags
     * plus the custom entry make three, so an empty cell is added for four. A null or empty list
     * yields the custom entry plus one empty cell.
     */
    public void updateDtaBean(List<GetRateInfoRes.RateItemListBean> rateItemListBeans) {
        mFeedbackTagItemBeanList.clear();

        if (rateItemListBeans != null && rateItemListBeans.size() >= 1) {
            for (GetRateInfoRes.RateItemListBean rateItemListBean : rateItemListBeans) {
                FeedbackTagItemBean feedbackTagItemBean = new FeedbackTagItemBean(FeedbackTagItemBean.TYPE_TAG, rateItemListBean);
                mFeedbackTagItemBeanList.add(feedbackTagItemBean);
            }

        }

        FeedbackTagItemBean feedbackTagItemBean = new FeedbackTagItemBean(FeedbackTagItemBean.TYPE_CUSTOM, null);
        mFeedbackTagItemBeanList.add(feedbackTagItemBean);

        // pad with an empty cell so the two-column grid stays even
        if (mFeedbackTagItemBeanList.size() % 2 != 0) {
            FeedbackTagItemBean feedbackTagItemBean2 = new FeedbackTagItemBean(FeedbackTagItemBean.TYPE_NULL, null);
            mFeedbackTagItemBeanList.add(feedbackTagItemBean2);
        }


        // Full refresh, since the whole list was replaced.
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller show up at the
     * next bind.
     */
    public List<FeedbackTagItemBean> getFeedbackTagItemBeanList() {
        return mFeedbackTagItemBeanList;
    }

    public void setCustomClickListener(OnTagClickListener listener){
        mCustomClickListerner = listener;
    }

    /**
     * onCustomClick receives the custom cell's new selection; onTagClick fires after any tag cell
     * toggles.
     */
    public interface OnTagClickListener {
        void onCustomClick(boolean isSelect);
        void onTagClick();
    }
}
