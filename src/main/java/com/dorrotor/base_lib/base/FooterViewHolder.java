/*
 * Footer row holder that finds its root container once and lets callers recolor its background.
 */
package com.dorrotor.base_lib.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout llRootContaienr;

    public FooterViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView(){
        // The item layout must contain ll_root_container, or setBgColor throws
        // NullPointerException.
        llRootContaienr = itemView.findViewById(R.id.ll_root_container);
    }


    public void setBgColor(int color) {
        llRootContaienr.setBackgroundColor(color);
    }
}
