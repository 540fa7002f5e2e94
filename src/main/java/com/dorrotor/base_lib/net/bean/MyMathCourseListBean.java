/*
 * Groups a list of course items under one int type. Each item carries course, node and topic ids,
 * a level type, a title, a cover and a flag for showing an address. All values pass through plain
 * getters and setters, and the list is stored and returned as the same reference.
 */
package com.dorrotor.base_lib.net.bean;

import java.util.List;

public class MyMathCourseListBean {
    private int type;
    private List<MyMathCourseItemBean> courseList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Null until setCourseList is called; the list returned is the stored one, not a copy.
     */
    public List<MyMathCourseItemBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<MyMathCourseItemBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * A non-static inner class, so each item keeps a reference to an enclosing
     * MyMathCourseListBean and can only be created through one, as outer.new
     * MyMathCourseItemBean().
     */
    public class MyMathCourseItemBean{
        private long courseId;
        private int levelType;
        private long topicId;

        /**
         * This node id is separate from courseId and topicId; all three read back as 0 when unset.
         */
        private long courseNodeId;
        private String title;
        private String frontCover;

        //是否需要显示地址
        private boolean displayAddress;

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public int getLevelType() {
            return levelType;
        }

        public void setLevelType(int levelType) {
            this.levelType = levelType;
        }

        public long getCourseNodeId() {
            return courseNodeId;
        }

        public void setCourseNodeId(long courseNodeId) {
            this.courseNodeId = courseNodeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        public boolean isDisplayAddress() {
            return displayAddress;
        }

        public void setDisplayAddress(boolean displayAddress) {
            this.displayAddress = displayAddress;
        }

        public long getTopicId() {
            return topicId;
        }

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }
    }
}
