/*
 * Serializable topic record with an id, a name, a relation type int and a course list.
 * PostDetailBean reads topicName to build "#name" markers and skips topics whose name is null or
 * empty.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;
import java.util.List;

public class PostTopicItem implements Serializable {

    /**
     * Boxed, so it can be null, and toString then prints null for it.
     */
    private Long topicId;
    private String topicName;
    /**
     * Primitive int that reads 0 when unset; nothing here limits its values.
     */
    private int topicRelaType;
    private List<PostTopicCourseBean> courseList;

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getTopicRelaType() {
        return topicRelaType;
    }

    public void setTopicRelaType(int topicRelaType) {
        this.topicRelaType = topicRelaType;
    }

    public List<PostTopicCourseBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<PostTopicCourseBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * Nests courseList through its own toString, so the output is only as readable as the course
     * items' toString.
     */
    @Override
    public String toString() {
        return "PostTopicItem{" +
                "topicId=" + topicId +
                ", topicName='" + topicName + '\'' +
                ", topicRelaType=" + topicRelaType +
                ", courseList=" + courseList +
                '}';
    }
}
