/*
 * Supplies one fixed header view, inflated from a layout, as a linear section of the same
 * multi-adapter list; it binds no data.
 */
package com.dorrotor.base_lib.review.top;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.R;

public class FeedbackTopAdapter extends DelegateAdapter.Adapter<FeedbackTopViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public FeedbackTopAdapter(Context context) {
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Default linear helper, so the single header takes a full-width row.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public FeedbackTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.base_activity_course_down_vote_top, parent, false);
        return new FeedbackTopViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row.
        return 1;
    }

    /**
     * Nothing to bind: the header's content comes entirely from its layout.
     */
    @Override
    public void onBindViewHolder(FeedbackTopViewHolder holder, int position) {

    }
}
