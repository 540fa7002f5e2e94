/*
 * Holds one topic id, set by its setter and 0 until then.
 */
package com.dorrotor.base_lib.net.req;

public class TopicDetailReq {

    private long topicId;

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
