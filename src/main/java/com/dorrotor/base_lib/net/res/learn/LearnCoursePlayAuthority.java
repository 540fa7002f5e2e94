/*
 * Holds the play credentials for one content item: a content id, an authorization string and an
 * audition flag, all kept as strings.
 */
package com.dorrotor.base_lib.net.res.learn;

public class LearnCoursePlayAuthority {
    private String contentId;
    private String playAuth;
    /**
     * audition : 1
     */

    private String audition;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getAudition() {
        return audition;
    }

    public void setAudition(String audition) {
        this.audition = audition;
    }
}
