package com.dorrotor.base_lib.bean;

/**
 * Topic detail returned by /content/topic/detail.
 */
public class TopicDetailBean {

    /**
     * Has a getter only; topicName is null unless it is filled from outside.
     */
    private String topicName;

    public String getTopicName() {
        return topicName;
    }
}
