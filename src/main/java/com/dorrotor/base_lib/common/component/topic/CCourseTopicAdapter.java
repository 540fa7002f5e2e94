/*
 * A single-row vlayout adapter for a topic card that holds at most one CCourseTopicBean. While
 * that bean is null it reports zero items, so no card is shown. Holders are built with the shared
 * listener and are filled from the stored bean on bind.
 */
package com.dorrotor.base_lib.common.component.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseDelegateAdapter;

public class CCourseTopicAdapter extends BaseDelegateAdapter<CCourseTopicViewHolder> {

    private Context mContext;
    private CCourseTopicListener listener;
    private CCourseTopicBean topicBean;


    public CCourseTopicAdapter(Context context, CCourseTopicListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CCourseTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_component_knowledge_topic, parent, false);
        return new CCourseTopicViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(CCourseTopicViewHolder holder, int position) {
        // This is reached only when getItemCount returns 1, which requires a non-null topicBean.
        holder.init(topicBean);
    }

    @Override
    public int getItemCount() {
        return topicBean == null ? 0 : 1;
    }

    public CCourseTopicBean getTopicBean() {
        return topicBean;
    }

    /**
     * The bean is stored without notifying anyone, so the caller has to refresh the adapter for
     * the card to appear, change or disappear.
     */
    public void setTopicBean(CCourseTopicBean topicBean) {
        this.topicBean = topicBean;
    }
}
