/*
 * Holds the comment-count row: the constructor looks up the count TextView once, and init writes
 * the number as plain decimal text, so 42 becomes "42".
 */
package com.dorrotor.base_lib.common.component.comment.amount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.base_lib.R;

public class CCommentAmountViewHolder extends RecyclerView.ViewHolder {

    private TextView tvCommentAmount;

    public CCommentAmountViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView(){
        tvCommentAmount = itemView.findViewById(R.id.tv_component_comment_amount_num);
    }

    public void init(long commentAmount){
        tvCommentAmount.setText(String.valueOf(commentAmount));
    }
}
