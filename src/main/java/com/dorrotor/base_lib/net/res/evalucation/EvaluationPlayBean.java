/*
 * Holds the same three strings as the box play-auth object: a content id, a playAuth value and an
 * audition status. Because audition is a String and 1 marks trial listening, test it with
 * equals("1") and not by numeric comparison.
 */
package com.dorrotor.base_lib.net.res.evalucation;

public class EvaluationPlayBean {
    /**
     * contentId
     */
    private String contentId;
    /**
     * 音频播放地址
     */
    private String playAuth;
    /**
     * 试听状态
     * 1:试听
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
