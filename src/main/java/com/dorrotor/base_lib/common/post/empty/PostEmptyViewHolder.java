/*
 * Holds the text and icon views of the empty-list row, looked up once in the constructor, and lets
 * the adapter fill them on bind.
 */
package com.dorrotor.base_lib.common.post.empty;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.StringUtils;

public class PostEmptyViewHolder extends RecyclerView.ViewHolder {
    private TextView tvEmptyDesc;
    private ImageView ivEmptyIcon;

    public PostEmptyViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvEmptyDesc = (TextView) itemView.findViewById(R.id.tv_empty_desc);
        ivEmptyIcon = (ImageView) itemView.findViewById(R.id.iv_empty_icon);
    }


    public void setEmptyDesc(String desc) {
        // Text goes through StringUtils.notNullToString so the adapter can hand in the desc field
        // even when it is null.
        this.tvEmptyDesc.setText(StringUtils.notNullToString(desc));
    }

    public void setEmptyIcon(Drawable redResId) {
        this.ivEmptyIcon.setImageDrawable(redResId);
    }
}
