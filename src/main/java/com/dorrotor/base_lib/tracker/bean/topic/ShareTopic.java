/*
 * Carries the share method and the topic name for one topic-share event; both are set-only
 * strings.
 */
package com.dorrotor.base_lib.tracker.bean.topic;

/**
 * 话题详情分享
 */
public class ShareTopic {
    private String share_method;
    private String topic_name;

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }
}
