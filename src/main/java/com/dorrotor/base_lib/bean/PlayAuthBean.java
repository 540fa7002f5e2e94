/*
 * Holds a play auth string and a play URL as two independent strings with plain accessors; neither
 * is checked or derived.
 */
package com.dorrotor.base_lib.bean;

public class PlayAuthBean {

    private String playAuth;
    private String playUrl;

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
