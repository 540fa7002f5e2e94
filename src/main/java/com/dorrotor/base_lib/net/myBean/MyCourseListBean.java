/*
 * Holds a course list response: a type code and a list of MyMathCourseItemBean entries. Each entry
 * has ids, a title, a cover, an address flag, a topic id and a business type. There is no logic
 * beyond getters and setters.
 */
package com.dorrotor.base_lib.net.myBean;

import java.util.List;

public class MyCourseListBean {


    private int type;
    /**
     * Null when never set; getCourseList returns this same list, not a copy.
     */
    private List<MyMathCourseItemBean> courseList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MyMathCourseItemBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<MyMathCourseItemBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing MyCourseListBean and is
     * created outside this class as outer.new MyMathCourseItemBean().
     */
    public class MyMathCourseItemBean {


        /**
         *  "courseId": 1,
         "title": "数学",
         "isDisplayAddress": true,
         "levelType":  2,//0：下架；1：没有说明；2：新手入门；3：发现精彩
         "topicId": 15,
         "courseNodeId": 116,// 节点ID
         "bizType": 0 奶粉 1 成长 2 未来
         */
        private long courseId;
        /**
         * The codes listed in the comment above are the only meaning given for levelType. An unset
         * value reads 0, the first code in that list.
         */
        private int levelType;
        private long courseNodeId;
        private String title;
        private String frontCover;
        private boolean displayAddress;
        private long topicId;
        /**
         * Uses the 0, 1 and 2 codes listed in the comment above; like levelType, it reads 0 when
         * unset.
         */
        private int bizType;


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

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }
    }
}
