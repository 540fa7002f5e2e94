/*
 * A single-row delegate adapter for the comment input box in a vLayout list. It inflates the input
 * layout once per holder, passes the listener to the holder, and binds the stored user info on
 * each bind. setUserInfo only stores the value; it is read at the next onBindViewHolder.
 */
package com.dorrotor.base_lib.common.component.comment.input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseDelegateAdapter;
import com.dorrotor.base_lib.common.component.comment.input.bean.CCommentInputUserBean;
import com.dorrotor.base_lib.common.component.comment.input.listener.CCommentInputListener;
import com.dorrotor.base_lib.common.component.comment.input.view.CCommentInputViewHolder;

public class CCommentInputAdapter extends BaseDelegateAdapter<CCommentInputViewHolder> {
    private Context mContext;
    private CCommentInputListener listener;
    private CCommentInputUserBean userInfo;

    public CCommentInputAdapter(Context mContext, CCommentInputListener listener) {
        this.mContext = mContext;
        this.listener=listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns a fresh LinearLayoutHelper on each call.
        return getLayoutHelper();
    }

    @Override
    public CCommentInputViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_component_comment_input, parent, false);
        CCommentInputViewHolder viewHolder = new CCommentInputViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CCommentInputViewHolder holder, int position) {
        // userInfo is null until setUserInfo is called, and is passed to the holder unchanged.
        holder.init(userInfo);
    }

    private LayoutHelper getLayoutHelper() {
        LinearLayoutHelper lh = new LinearLayoutHelper();
        return lh;
    }

    public void setUserInfo(CCommentInputUserBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one row whether or not user info has been set.
        return 1;
    }
}
