/*
 * Callback asked to open the detail page of the topic whose id it receives.
 */
package com.dorrotor.base_lib.common.component.topic;

public interface CCourseTopicListener {

    void openTopicDetailPage(long topicId);

}
