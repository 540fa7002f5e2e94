/*
 * A one-row vlayout adapter that shows the total comment count in a linear layout. The caller sets
 * the count and a show flag, and both are read at bind time. When hidden, the row stays in the
 * adapter but is collapsed with GONE, so the item count never changes and only a rebind is needed
 * to show or hide it.
 */
package com.dorrotor.base_lib.common.component.comment.amount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseDelegateAdapter;

/**
 * 评论总数的 adapter
 */
public class CCommentAmountAdapter extends BaseDelegateAdapter<CCommentAmountViewHolder> {

    private Context context;
    private int commentTotalNum;
    private boolean showTotalCommentAmount = true;

    public CCommentAmountAdapter(Context context){
        this.context = context;
    }


    /**
     * 返回当前 adapter 所操控的 layout 布局
     *
     * @return LayoutHelper 布局对象
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * 返回 ViewHolder
     *
     * @param parent   父布局
     * @param viewType 填充的view的类型
     * @return 填充的 ViewHolder
     */
    @Override
    public CCommentAmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_component_comment_amount,parent,false);
        return new CCommentAmountViewHolder(view);
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   上面创建的ViewHolder对象
     * @param position 这个ViewHolder的下标
     */
    @Override
    public void onBindViewHolder(CCommentAmountViewHolder holder, int position) {
        // The row is visible only when showing is enabled and the count is positive; for example,
        // a count of 0 gives GONE even with the flag on.
        boolean show = showTotalCommentAmount && commentTotalNum > 0;

        holder.itemView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The count text is written whether or not the row is shown, and the int widens to the
        // holder's long parameter.
        holder.init(commentTotalNum);
    }

    public void setCommentTotalNum(int commentTotalNum) {
        this.commentTotalNum = commentTotalNum;
    }

    public int getCommentTotalNum() {
        return commentTotalNum;
    }

    /**
     * 是否显示总数
     *
     * @param showTotalCommentAmount true 显示，false 不显示
     */
    public void setShowTotalCommentAmount(boolean showTotalCommentAmount) {
        this.showTotalCommentAmount = showTotalCommentAmount;
    }

    /**
     * 返回该adapter总共有多少数量的item
     *
     * @return 该adapter总共有多少数量的item
     */
    @Override
    public int getItemCount() {
        // Always one row; hiding is done by visibility in onBindViewHolder rather than by
        // returning zero here.
        return 1;
    }
}
