/*
 * Plain holder wrapping the inflated header view, with no fields.
 */
package com.dorrotor.base_lib.review.top;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FeedbackTopViewHolder extends RecyclerView.ViewHolder{

    public FeedbackTopViewHolder(View itemView) {
        super(itemView);
    }
}
