/*
 * Carries a content id, its play credential and an uncommented audition string, each a String with
 * a plain getter and setter and null until set.
 */
package com.dorrotor.base_lib.net.res.math;

public class GetSourcePlayAuthVO {
    /**
     * 内容id
     */
    private String contentId;

    /**
     * 播放凭证
     */
    private String playAuth;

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
