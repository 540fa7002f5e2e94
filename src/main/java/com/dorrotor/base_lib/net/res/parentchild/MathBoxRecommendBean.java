/*
 * Groups a course summary, an integer courseType and a MyCourseListBean for the subscribed course
 * into one holder. The getters and setters pass values through unchanged. The nested Course keeps
 * title, subtitle, cover and content id as strings.
 */
package com.dorrotor.base_lib.net.res.parentchild;

import com.dorrotor.base_lib.net.myBean.MyCourseListBean;

public class MathBoxRecommendBean {

    private Course course;
    private int courseType;
    private MyCourseListBean subscribeCourse;

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public MyCourseListBean getSubscribeCourse() {
        return subscribeCourse;
    }

    public void setSubscribeCourse(MyCourseListBean subscribeCourse) {
        this.subscribeCourse = subscribeCourse;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * Course is a non-static inner class, so each instance is tied to an enclosing
     * MathBoxRecommendBean. It cannot be built from outside with a bare new Course() without one.
     */
    public class Course{
        private String title;
        private String subTitle;
        private String frontCover;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        /**
         * contentId is declared after the other accessors but is an ordinary String field like the
         * rest, and it is null until set.
         */
        private String contentId;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }
    }
}
