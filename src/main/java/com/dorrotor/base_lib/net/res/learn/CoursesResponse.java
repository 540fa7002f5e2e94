/*
 * Models a course catalogue as a tree of serializable beans. The top level holds a purchase flag,
 * the list of phase months, one Preview subject and history, a list of HistoryBean entries. Each
 * HistoryBean is tagged with a phaseMonth and lists SubjectsBean items, which in turn list
 * CoursesBean items. No method derives or checks anything, and lists are stored and returned by
 * reference, so mutating a returned list changes the object. The toString overrides chain down
 * through the nested types.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.io.Serializable;
import java.util.List;

/**
 * None of these Serializable classes declares serialVersionUID, so the JVM computes one from each
 * class's shape. Adding, removing or retyping a field therefore stops older serialized copies from
 * being read back.
 */
public class CoursesResponse implements Serializable{

    /**
     * isBuy, like isLastMonth, is an int and not a boolean, and nothing here limits its values.
     */
    private int isBuy;
    /**
     * Each entry is a month number. The list is the caller's own instance and may be null if the
     * field was never set.
     */
    private List<Integer> phaseMonths;
    private Preview preview;
    private List<HistoryBean> history;
    private int isLastMonth;
    /**
     * babyCode is a long and codeDesc its accompanying text; neither depends on the other here.
     */
    private long babyCode;
    private String codeDesc;

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public List<Integer> getPhaseMonths() {
        return phaseMonths;
    }

    public void setPhaseMonths(List<Integer> phaseMonths) {
        this.phaseMonths = phaseMonths;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public int getIsLastMonth() {
        return isLastMonth;
    }

    public void setIsLastMonth(int isLastMonth) {
        this.isLastMonth = isLastMonth;
    }

    public long getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(long babyCode) {
        this.babyCode = babyCode;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }

    /**
     * The text covers only isBuy, phaseMonths, preview and history, leaving out isLastMonth,
     * babyCode and codeDesc. Preview has no toString of its own, so it prints as the class name
     * and hash code. History expands through HistoryBean, SubjectsBean and CoursesBean in turn.
     */
    @Override
    public String
    toString() {
        return "CoursesResponse{"
                + "isBuy=" + isBuy
                + ", phaseMonths=" + phaseMonths
                + ", preview=" + preview
                + ", history=" + history
                + '}';
    }

    /**
     * One history group: a phase month and the subjects listed under it.
     */
    public static class HistoryBean implements Serializable{
        /**
         * This phaseMonth is a long, while SubjectsBean and Preview use an int. Comparing them
         * widens the int automatically, but storing a history value in an int field needs a cast.
         */
        private long phaseMonth;
        private List<SubjectsBean> subjects;

        public long getPhaseMonth() {
            return phaseMonth;
        }

        public void setPhaseMonth(long phaseMonth) {
            this.phaseMonth = phaseMonth;
        }

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        @Override
        public String toString() {
            return "HistoryBean{" +
                    "phaseMonth=" + phaseMonth +
                    ", subjects=" + subjects +
                    '}';
        }

        /**
         * One lesson subject, placed by phaseMonth, phaseWeek and phaseLesson. The sample in the
         * comment shows a subject whose courses list is empty, so callers must handle an empty
         * list as well as null.
         */
        public static class SubjectsBean implements Serializable{
            /**
             * subjectId : 17997
             * subjectName : 小小发明大师：有趣的塔（A卷）
             * phaseMonth : 0
             * phaseWeek : 1
             * phaseLesson : 1
             * courses : []
             */

            private int subjectId;
            private String subjectName;
            private int phaseMonth;
            private int phaseWeek;
            private int phaseLesson;
//            判断是否是非正式课标题
            private boolean isInformal;
            private boolean isLastSubject;
            private List<CoursesBean> courses;

            public boolean isLastSubject() {
                return isLastSubject;
            }

            public void setLastSubject(boolean lastSubject) {
                isLastSubject = lastSubject;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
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

            public List<CoursesBean> getCourses() {
                return courses;
            }

            public void setCourses(List<CoursesBean> courses) {
                this.courses = courses;
            }

            public boolean isInformal() {
                return isInformal;
            }

            public void setInformal(boolean informal) {
                isInformal = informal;
            }

            /**
             * Both boolean flags are left out of this text, so two subjects differing only in
             * those flags print the same.
             */
            @Override
            public String toString() {
                return "SubjectsBean{" +
                        "subjectId=" + subjectId +
                        ", subjectName='" + subjectName + '\'' +
                        ", phaseMonth=" + phaseMonth +
                        ", phaseWeek=" + phaseWeek +
                        ", phaseLesson=" + phaseLesson +
                        ", courses=" + courses +
                        '}';
            }

            /**
             * One course inside a subject. Its ids, names, cover and lock and video flags are
             * stored as given, with courseType and phase as plain ints.
             */
            public static class CoursesBean implements Serializable{
                /** isLock=1 表示加锁 */
                private int isLock;
                /** 部分课程有音视频融合属性 （0：无音视频 1：有音视频） */
                private int containsVideo;
                /**
                 * courseId : 15007
                 * courseName : 单层窥视盒
                 * contentId : LZEDSWRPYL
                 */
                private String  duration;
                private int courseId;
                private String courseName;
                private String frontCover;
                private String contentId;
                /** 课程类型：见枚举，枚举值与接口一致，取自课程目录接口 */
                private int    courseType;
                /** 所属阶段: 1-8 */
                private int    phase;

                public int getIsLock() {
                    return isLock;
                }
                public void setIsLock(int isLock) {
                    this.isLock = isLock;
                }

                public int getCourseId() {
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

                public String getContentId() {
                    return contentId;
                }

                public void setContentId(String contentId) {
                    this.contentId = contentId;
                }

                public int getCourseType() {
                    return courseType;
                }

                /**
                 * 1 means the course has audio and video combined, and 0 means it does not.
                 */
                public int getContainsVideo() {
                    return containsVideo;
                }

                public void setContainsVideo(int containsVideo) {
                    this.containsVideo = containsVideo;
                }

                public void setCourseType(int courseType) {
                    this.courseType = courseType;
                }

                public int getPhase() {
                    return phase;
                }

                public void setPhase(int phase) {
                    this.phase = phase;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                /**
                 * Only courseId, courseName, frontCover and contentId are printed; isLock,
                 * containsVideo, duration, courseType and phase are left out.
                 */
                @Override
                public String toString() {
                    return "CoursesBean{" +
                            "courseId=" + courseId +
                            ", courseName='" + courseName + '\'' +
                            ", frontCover='" + frontCover + '\'' +
                            ", contentId='" + contentId + '\'' +
                            '}';
                }
            }
        }
    }

    /**
     * A single subject sitting beside history at the top level. It is placed by phase month, week
     * and lesson like SubjectsBean, but adds a cover, a preview video id and a time string instead
     * of a course list.
     */
    public static class Preview implements Serializable{
        /**
         * subjectId : 17935
         * subjectName : 小猫咪的音乐会（A卷）
         * phaseMonth : 2
         * phaseWeek : 2
         * phaseLesson : 9
         * preVideo : CRJYZZBCDJ
         */

        private int subjectId;
        private String subjectName;
        private int phaseMonth;
        private int phaseWeek;
        private int phaseLesson;
        private String frontCover;
        private String preVideo;
        /**
         * subjectTime is text passed through unparsed.
         */
        private String subjectTime;

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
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

        public String getSubjectTime() {
            return subjectTime;
        }

        public void setSubjectTime(String subjectTime) {
            this.subjectTime = subjectTime;
        }
    }
}
