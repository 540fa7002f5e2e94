/*
 * Carries the four values sent to check a game token for a course: user id, course id, app key and
 * the token. It can be built empty and filled through setters, or filled at once through the
 * four-argument constructor.
 */
package com.dorrotor.base_lib.net.bean;

public class CheckMathGameTokenReq {
    /**
     * uid
     */
    private long userId;
    /**
     * 课程id
     */
    private long courseId;
    /**
     * app名
     */
    private String appKey;
    /**
     * 游戏的token
     */
    private String gameToken;

    /**
     * Leaves both ids at 0 and both strings null until setters are called.
     */
    public CheckMathGameTokenReq() {
    }

    /**
     * Argument order is userId, courseId, appKey, gameToken; the two longs sit side by side, so
     * swapping them still compiles.
     */
    public CheckMathGameTokenReq(long userId, long courseId, String appKey, String gameToken) {
        this.userId = userId;
        this.courseId = courseId;
        this.appKey = appKey;
        this.gameToken = gameToken;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getGameToken() {
        return gameToken;
    }

    public void setGameToken(String gameToken) {
        this.gameToken = gameToken;
    }
}
