/*
 * Holds the item view it is given and binds no data.
 */
package com.dorrotor.base_lib.common.component.empty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout rl;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
