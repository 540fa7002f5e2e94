/*
 * Carries the play details for one piece of content: its id, a playAuth string the field comment
 * calls the audio play address, and the trial-listening status kept as a string, not a number. It
 * has plain accessors only.
 */
package com.dorrotor.base_lib.net.res.box;

public class GetSourcePlayAuthVO {
    /**
     * contentId
     */
    private String    contentId;
    /**
     * 音频播放地址
     */
    private String    playAuth;
    /**
     * 试听状态
     */
    private String    audition;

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
