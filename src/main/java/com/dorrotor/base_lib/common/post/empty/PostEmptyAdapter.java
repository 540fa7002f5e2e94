/*
 * Supplies the single row shown when a post list has nothing to display, as one delegate in a
 * vlayout-based list. The row's icon and text come either from a caller-given drawable and text or
 * from one of three fixed prompts picked by a status code. The row exists only while the inherited
 * list state says empty.
 */
package com.dorrotor.base_lib.common.post.empty;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseDelegateAdapter;

public class PostEmptyAdapter extends BaseDelegateAdapter<PostEmptyViewHolder> {

    private Context mContext;
    private int resId;
    private String desc;
    /**
     * Status code set by the second constructor; it stays 0 with the first constructor, so binding
     * then uses the caller-supplied text and icon.
     */
    private int postStatus;


    public PostEmptyAdapter(Context context, int resId, String desc) {
        this.mContext = context;
        this.resId = resId;
        this.desc = desc;
    }

    public PostEmptyAdapter(Context context, int postStatus) {
        this.mContext = context;
        this.postStatus = postStatus;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PostEmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.base_common_post_empty_page, parent, false);
        return new PostEmptyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(PostEmptyViewHolder holder, int position) {
        // Codes 1, 2 and 3 each pick fixed prompt text with the same shared icon. Any other code,
        // including the 0 left by the first constructor, uses desc and resId.
        if (postStatus == 1) {
            holder.setEmptyDesc("快说出你和宝宝的故事吧");
            holder.setEmptyIcon(ContextCompat.getDrawable(mContext,R.drawable.base_post_null_icon));
        }else if (postStatus == 3){
            holder.setEmptyDesc("麻麻还没有被加精的笔记~");
            holder.setEmptyIcon(ContextCompat.getDrawable(mContext,R.drawable.base_post_null_icon));
        }else if (postStatus == 2){
            holder.setEmptyDesc("麻麻还没有赞过其他文章哦~");
            holder.setEmptyIcon(ContextCompat.getDrawable(mContext,R.drawable.base_post_null_icon));
        }
        else {
            holder.setEmptyDesc(desc);
            holder.setEmptyIcon(ContextCompat.getDrawable(mContext,resId));
        }

    }

    @Override
    public int getItemCount() {
        // The empty row appears only when isEmpty is set and none of the loading, error or content
        // flags is. For example, isEmpty together with isLoading still gives 0 rows.
        return isLoading||isError||isContent?0:isEmpty?1:0;
    }
}
