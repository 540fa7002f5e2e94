/*
 * A RecyclerView holder for BaseAdapter rows; findViewById looks up a child of the row view and
 * casts it to whatever view type the caller expects.
 */
package com.dorrotor.base_lib.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews;

    public BaseHolder(View itemView) {
        super(itemView);
        this.mViews = new SparseArray<View>();
    }

    public <T extends View> T findViewById(int viewId) {
        return (T) itemView.findViewById(viewId);
    }
}
