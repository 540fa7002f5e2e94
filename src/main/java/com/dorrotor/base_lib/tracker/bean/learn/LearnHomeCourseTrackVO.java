/*
 * Holds a learn-home course click as six strings, whose Gson @SerializedName keys give the
 * snake_case names in the JSON. The page type arrives as an int and is turned into text by
 * LearnHomePageType.format when it is set, so the bean never keeps the int. The other setters
 * store their values as given.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

import com.dorrotor.base_lib.constant.LearnHomePageType;
import com.google.gson.annotations.SerializedName;

/**
 * 早教主页面-课程列表点击埋点
 */
public class LearnHomeCourseTrackVO {

    @SerializedName("page_type")
    private String pageType;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("source_type")
    private String sourceType;

    /**
     * Stores the text LearnHomePageType.format gives for the page type.
     */
    public void setPageType(int pageType) {
        this.pageType = LearnHomePageType.format(pageType);
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
