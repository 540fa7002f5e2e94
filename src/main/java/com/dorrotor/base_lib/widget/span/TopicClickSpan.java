/*
 * Clickable span bound to one topic: each click is first passed to the analytics auto-track
 * helper, then handed with the topic to the listener. The topic and the listener are both set
 * after construction.
 */
package com.dorrotor.base_lib.widget.span;

import android.view.View;

import com.dorrotor.base_lib.bean.PostTopicItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TopicClickSpan extends BaseClickSpan {
    private PostTopicItem mTopicBean;
    private TopicClickSpanListener mTopicClickSpanListener;

    public void setTopicBean(PostTopicItem topicBean) {
        this.mTopicBean = topicBean;
    }

    public void setTopicClickSpanListener(TopicClickSpanListener topicClickSpanListener) {
        this.mTopicClickSpanListener = topicClickSpanListener;
    }

    public TopicClickSpan(int color) {
        super(color);
    }

    @Override
    public void onClick(View widget) {
        // Tracking runs even when no listener is set, and a topic that was never set reaches the
        // listener as null.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);

        if (mTopicClickSpanListener != null) {
            mTopicClickSpanListener.onTopicClick(widget, mTopicBean);
        }
    }

    public interface TopicClickSpanListener {
        void onTopicClick(View widget, PostTopicItem topicBean);
    }
}
