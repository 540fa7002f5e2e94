/*
 * Models a response made of an int purchase flag and two nested beans: LastSubjectBean, which
 * holds a list of CoursesBean entries, and PreviewBean. All of these types have value-based equals
 * and hashCode. Equality cascades downward: the outer equals compares isBuy and then calls
 * LastSubjectBean.equals and PreviewBean.equals, and LastSubjectBean compares its courses list,
 * whose List.equals calls CoursesBean.equals pairwise. Each equals accepts only the exact same
 * runtime class, and each hashCode reads the same fields as its equals, so equal objects hash
 * alike. All fields are mutable, so changing one after putting the object into a hash collection
 * changes its hash.
 */
package com.dorrotor.base_lib.net.res;

import java.util.List;

public class MicroPageEarlyLearningRes {

    /**
     * Plain int, so an absent value reads as 0. It is the first field equals compares and the seed
     * of hashCode.
     */
    private int isBuy;
    private LastSubjectBean lastSubject;
    private PreviewBean preview;

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public LastSubjectBean getLastSubject() {
        return lastSubject;
    }

    public void setLastSubject(LastSubjectBean lastSubject) {
        this.lastSubject = lastSubject;
    }

    public PreviewBean getPreview() {
        return preview;
    }

    public void setPreview(PreviewBean preview) {
        this.preview = preview;
    }

    /**
     * Null-safe, field-by-field comparison. The same reference returns true at once, and a null or
     * different runtime class returns false. Then isBuy is compared before the two nested beans,
     * each of which may be null on either side and counts as equal to the other only when both are
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        MicroPageEarlyLearningRes that = (MicroPageEarlyLearningRes) o;
        if (isBuy != that.isBuy)
            return false;
        // When this side is null, a match requires the other side to be null too; otherwise
        // LastSubjectBean.equals receives the other value and returns false for a null argument.
        if (lastSubject != null ? !lastSubject.equals(that.lastSubject) : that.lastSubject != null)
            return false;
        return preview != null ? preview.equals(that.preview) : that.preview == null;
    }

    /**
     * Combines the three fields with a multiply-by-31 chain, using 0 for a null bean. For example,
     * isBuy 1 with both beans null gives 1, then 31, then 961.
     */
    @Override
    public int hashCode() {
        int result = isBuy;
        result = 31 * result + (lastSubject != null ? lastSubject.hashCode() : 0);
        result = 31 * result + (preview != null ? preview.hashCode() : 0);
        return result;
    }

    /**
     * Holds the latest subject with its phase numbers, media strings and course list. Its equals
     * and hashCode both leave out containsVideo, so two beans that differ only there compare equal
     * and hash alike.
     */
    public static class LastSubjectBean {

        private int containsVideo;
        private long subjectId;
        private String subjectName;
        private int phaseMonth;
        private int phaseWeek;
        private int phaseLesson;
        private String frontCover;
        private String preVideo;
        /**
         * Compared with List.equals, so two lists are equal only when they have the same length
         * and pairwise-equal CoursesBean elements in the same order; a reordered list makes the
         * beans unequal.
         */
        private List<CoursesBean> courses;

        public int getContainsVideo() {
            return containsVideo;
        }

        public void setContainsVideo(int containsVideo) {
            this.containsVideo = containsVideo;
        }

        public long getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(long subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getPhaseMonth() {
            return phaseMonth;
        }

        public void setPhaseMonth(int phaseMonth) {
            this.phaseMonth = phaseMonth;
        }

        public int getPhaseWeek() {
            return phaseWeek;
        }

        public void setPhaseWeek(int phaseWeek) {
            this.phaseWeek = phaseWeek;
        }

        public int getPhaseLesson() {
            return phaseLesson;
        }

        public void setPhaseLesson(int phaseLesson) {
            this.phaseLesson = phaseLesson;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        public String getPreVideo() {
            return preVideo;
        }

        public void setPreVideo(String preVideo) {
            this.preVideo = preVideo;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public void setCourses(List<CoursesBean> courses) {
            this.courses = courses;
        }

        /**
         * Checks the primitives first (subjectId, then the three phase numbers) and then the
         * string and list fields, returning false at the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            LastSubjectBean that = (LastSubjectBean) o;
            if (subjectId != that.subjectId)
                return false;
            if (phaseMonth != that.phaseMonth)
                return false;
            if (phaseWeek != that.phaseWeek)
                return false;
            if (phaseLesson != that.phaseLesson)
                return false;
            if (subjectName != null ? !subjectName.equals(that.subjectName)
                    : that.subjectName != null)
                return false;
            if (frontCover != null ? !frontCover.equals(that.frontCover) : that.frontCover != null)
                return false;
            if (preVideo != null ? !preVideo.equals(that.preVideo) : that.preVideo != null)
                return false;
            return courses != null ? courses.equals(that.courses) : that.courses == null;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XOR of its high and low halves: subjectId 5 gives
            // 5, while subjectId 4294967297 (high half 1, low half 1) gives 0.
            int result = (int) (subjectId ^ (subjectId >>> 32));
            result = 31 * result + (subjectName != null ? subjectName.hashCode() : 0);
            result = 31 * result + phaseMonth;
            result = 31 * result + phaseWeek;
            result = 31 * result + phaseLesson;
            result = 31 * result + (frontCover != null ? frontCover.hashCode() : 0);
            result = 31 * result + (preVideo != null ? preVideo.hashCode() : 0);
            result = 31 * result + (courses != null ? courses.hashCode() : 0);
            return result;
        }

        /**
         * One course entry inside LastSubjectBean. Unlike its parent, its equals and hashCode do
         * include containsVideo.
         */
        public static class CoursesBean {

            private int containsVideo;
            private long courseId;
            private String courseName;
            private String frontCover;

            public long getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getFrontCover() {
                return frontCover;
            }

            public void setFrontCover(String frontCover) {
                this.frontCover = frontCover;
            }

            public int getContainsVideo() {
                return containsVideo;
            }

            public void setContainsVideo(int containsVideo) {
                this.containsVideo = containsVideo;
            }

            /**
             * Compares courseId and containsVideo before the two nullable strings, treating two
             * nulls as equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o)
                    return true;
                if (o == null || getClass() != o.getClass())
                    return false;
                CoursesBean that = (CoursesBean) o;
                if (courseId != that.courseId)
                    return false;
                if (containsVideo != that.containsVideo)
                    return false;
                if (courseName != null ? !courseName.equals(that.courseName)
                        : that.courseName != null)
                    return false;
                return frontCover != null ? frontCover.equals(that.frontCover)
                        : that.frontCover == null;
            }

            /**
             * Uses the same 31-based chain, seeded with the folded courseId. The field order here
             * differs from equals, which does not affect the equal-objects-equal-hashes rule,
             * because only the set of fields must match.
             */
            @Override
            public int hashCode() {
                int result = (int) (courseId ^ (courseId >>> 32));
                result = 31 * result + (courseName != null ? courseName.hashCode() : 0);
                result = 31 * result + (frontCover != null ? frontCover.hashCode() : 0);
                result = 31 * result + containsVideo;
                return result;
            }
        }
    }

    /**
     * Preview subject data with a string subjectTime; its equals and hashCode cover all five
     * fields.
     */
    public static class PreviewBean {

        private long subjectId;
        private String subjectName;
        private String frontCover;
        private String preVideo;
        private String subjectTime;

        public long getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(long subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        public String getPreVideo() {
            return preVideo;
        }

        public void setPreVideo(String preVideo) {
            this.preVideo = preVideo;
        }

        public String getSubjectTime() {
            return subjectTime;
        }

        public void setSubjectTime(String subjectTime) {
            this.subjectTime = subjectTime;
        }

        /**
         * Follows the same pattern as the other beans: identity, then an exact-class check, then
         * subjectId, then each nullable string.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            PreviewBean that = (PreviewBean) o;
            if (subjectId != that.subjectId)
                return false;
            if (subjectName != null ? !subjectName.equals(that.subjectName)
                    : that.subjectName != null)
                return false;
            if (frontCover != null ? !frontCover.equals(that.frontCover) : that.frontCover != null)
                return false;
            if (preVideo != null ? !preVideo.equals(that.preVideo) : that.preVideo != null)
                return false;
            return subjectTime != null ? subjectTime.equals(that.subjectTime)
                    : that.subjectTime == null;
        }

        /**
         * Seeds with the XOR-folded subjectId, then adds each string's hash, or 0 when null, in
         * declaration order.
         */
        @Override
        public int hashCode() {
            int result = (int) (subjectId ^ (subjectId >>> 32));
            result = 31 * result + (subjectName != null ? subjectName.hashCode() : 0);
            result = 31 * result + (frontCover != null ? frontCover.hashCode() : 0);
            result = 31 * result + (preVideo != null ? preVideo.hashCode() : 0);
            result = 31 * result + (subjectTime != null ? subjectTime.hashCode() : 0);
            return result;
        }
    }
}
