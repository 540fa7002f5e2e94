/*
 * Carries a recommendation payload with three pieces. Flags say whether a knowledge section, a
 * math-box section and an early-learning section are shown. Subscriber texts cover the latter two,
 * and there are two course lists. The nested KnowledgeCourseListBean and BoxCourseListBean
 * describe list entries with ids, titles, prices and covers. All accessors store and return values
 * unchanged, so lists that were never set stay null.
 */
package com.dorrotor.base_lib.net.res.vote;

import java.util.List;

public class KnowledgeRecommendCourseRes {

    /**
     * The boolean flags use is-prefixed getters, while the subscriber fields beside them are
     * Strings rather than numbers.
     */
    private boolean showKnowledge;
    private boolean showMathBox;
    private String mathBoxSubscriber;
    private boolean showEarlyLeaning;
    private String earlyLeaningSubscriber;
    /**
     * Either list may be null if never set. The getters return the stored reference itself, so
     * changes made through a returned list affect this object.
     */
    private List<BoxCourseListBean> boxCourseList;
    private List<KnowledgeCourseListBean> knowledgeCourseList;


    public boolean isShowKnowledge() {
        return showKnowledge;
    }

    public void setShowKnowledge(boolean showKnowledge) {
        this.showKnowledge = showKnowledge;
    }

    public boolean isShowMathBox() {
        return showMathBox;
    }

    public void setShowMathBox(boolean showMathBox) {
        this.showMathBox = showMathBox;
    }

    public String getMathBoxSubscriber() {
        return mathBoxSubscriber;
    }

    public void setMathBoxSubscriber(String mathBoxSubscriber) {
        this.mathBoxSubscriber = mathBoxSubscriber;
    }

    public boolean isShowEarlyLeaning() {
        return showEarlyLeaning;
    }

    public void setShowEarlyLeaning(boolean showEarlyLeaning) {
        this.showEarlyLeaning = showEarlyLeaning;
    }

    public String getEarlyLeaningSubscriber() {
        return earlyLeaningSubscriber;
    }

    public void setEarlyLeaningSubscriber(String earlyLeaningSubscriber) {
        this.earlyLeaningSubscriber = earlyLeaningSubscriber;
    }

    public List<BoxCourseListBean> getBoxCourseList() {
        return boxCourseList;
    }

    public void setBoxCourseList(List<BoxCourseListBean> boxCourseList) {
        this.boxCourseList = boxCourseList;
    }

    public List<KnowledgeCourseListBean> getKnowledgeCourseList() {
        return knowledgeCourseList;
    }

    public void setKnowledgeCourseList(List<KnowledgeCourseListBean> knowledgeCourseList) {
        this.knowledgeCourseList = knowledgeCourseList;
    }


    /**
     * Static nested, so instances exist without an enclosing KnowledgeRecommendCourseRes. It has
     * courseType, sourceType, periods and isFree, which BoxCourseListBean lacks.
     */
    public static class KnowledgeCourseListBean {

        /**
         * courseId is a long here and in BoxCourseListBean, whereas MathBoxRecommendBean.Course
         * identifies content with a String contentId.
         */
        private long courseId;
        private int courseType;
        private int sourceType;
        private String title;
        /**
         * subscribers is a String per entry, matching the top-level subscriber fields.
         */
        private String subscribers;
        private int periods;
        /**
         * salePrice and originalPrice are kept as long integers with no unit or range check, and
         * nothing here relates one to the other.
         */
        private long salePrice;
        private long originalPrice;
        private String frontCover;
        private int isFree;
        private String subTitle;

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubscribers() {
            return subscribers;
        }

        public void setSubscribers(String subscribers) {
            this.subscribers = subscribers;
        }

        public int getPeriods() {
            return periods;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public long getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(long originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        /**
         * Despite the is prefix this returns the raw int, not a boolean, so callers compare it to
         * a value themselves; setFree writes the same field.
         */
        public int isFree() {
            return isFree;
        }

        public void setFree(int free) {
            isFree = free;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    /**
     * Static nested entry for boxCourseList. It carries bizType in place of courseType and
     * sourceType, and it has no periods or isFree.
     */
    public static class BoxCourseListBean {

        private long courseId;
        private int bizType;
        private String title;
        private String subscribers;
        /**
         * The same long price pair as in KnowledgeCourseListBean, also stored without checks.
         */
        private long salePrice;
        private long originalPrice;
        private String frontCover;
        private String subTitle;

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubscribers() {
            return subscribers;
        }

        public void setSubscribers(String subscribers) {
            this.subscribers = subscribers;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public long getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(long originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
