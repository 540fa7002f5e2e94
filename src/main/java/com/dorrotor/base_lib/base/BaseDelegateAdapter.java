package com.dorrotor.base_lib.base;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * A section of a vlayout list that knows the state of the page it belongs to, so that a section
 * such as an empty view can show itself only in that state.
 */
public abstract class BaseDelegateAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    /**
     * The four flags are independent, so nothing keeps exactly one of them true; only isEmpty has
     * a setter here.
     */
    protected boolean isLoading;
    protected boolean isError;
    protected boolean isContent;
    protected boolean isEmpty;

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
