/*
 * A callback that receives the clicked view and its topic item.
 */
package com.dorrotor.base_lib.widget.topic;

import android.view.View;

import com.dorrotor.base_lib.bean.PostTopicItem;

public interface TopicClickSpanListener {
    void onTopicClick(View view, final PostTopicItem topicItem);
}
