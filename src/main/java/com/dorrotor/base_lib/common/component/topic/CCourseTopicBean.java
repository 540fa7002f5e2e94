package com.dorrotor.base_lib.common.component.topic;

/**
 * Topic linked to a course, shown by the course topic component.
 */
public class CCourseTopicBean {

    /**
     * Has only getters; the id and the count read 0 when unset.
     */
    private long topicId;
    private String topicName;
    private long participateNum;

    public long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getParticipateNum() {
        return participateNum;
    }
}
