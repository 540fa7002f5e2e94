/*
 * The contract for text views that take a movement method and build a topic click span from a
 * topic item, a colour and a click listener.
 */
package com.dorrotor.base_lib.widget.topic;

import android.text.method.MovementMethod;

import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.widget.span.TopicClickSpan;

public interface MultiSpanTextView {

    void setMovementMethod(MovementMethod movementMethod);

    TopicClickSpan getTopicClickSpan(PostTopicItem topicItem, int color, TopicClickSpanListener listener);
}
