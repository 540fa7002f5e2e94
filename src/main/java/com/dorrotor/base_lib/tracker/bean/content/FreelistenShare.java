/*
 * Holds seven string properties of a lesson share event: course, lesson, project, share method,
 * platform, user and position. New objects come only from the nested Builder. Its chained setters
 * fill matching fields, and build() passes the builder to the private constructor, which copies
 * every value across. After construction the public setters can still change any field.
 */
package com.dorrotor.base_lib.tracker.bean.content;

public class FreelistenShare {

    private String course_id;

    private String lesson_id;

    private String project_id;

    private String share_method;

    private String platform;

    private String userid;

    private String position;

    /**
     * Private, so instances come only from Builder.build(). It copies all seven builder values
     * through the setters, so any value never set on the builder stays null here.
     */
    private FreelistenShare(Builder builder) {
        setCourse_id(builder.course_id);
        setLesson_id(builder.lesson_id);
        setProject_id(builder.project_id);
        setShare_method(builder.share_method);
        setPlatform(builder.platform);
        setUserid(builder.userid);
        setPosition(builder.position);
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getShare_method() {
        return share_method;
    }

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Each setter stores its argument and returns this builder so that calls can be chained.
     * Calling a setter twice keeps the last value. Nothing is checked, so null is accepted.
     */
    public static final class Builder {
        private String course_id;
        private String lesson_id;
        private String project_id;
        private String share_method;
        private String platform;
        private String userid;
        private String position;

        public Builder() {
        }

        public Builder course_id(String val) {
            course_id = val;
            return this;
        }

        public Builder lesson_id(String val) {
            lesson_id = val;
            return this;
        }

        public Builder project_id(String val) {
            project_id = val;
            return this;
        }

        public Builder share_method(String val) {
            share_method = val;
            return this;
        }

        public Builder platform(String val) {
            platform = val;
            return this;
        }

        public Builder userid(String val) {
            userid = val;
            return this;
        }

        public Builder position(String val) {
            position = val;
            return this;
        }

        /**
         * Creates a new instance from the builder's current values. The builder is not reset, so
         * it can build again, and later builder changes do not reach instances that were already
         * built.
         */
        public FreelistenShare build() {
            return new FreelistenShare(this);
        }
    }
}
