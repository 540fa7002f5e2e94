package com.dorrotor.base_lib.net.bean;

/**
 * Asks for a game token for one user, course and game app; the same three values go into {@link
 * CheckMathGameTokenReq} when the token is checked.
 */
public class MathGameTokenReq {

    /**
     * All three values are fixed at construction; with no setters, a new request is needed for
     * another course.
     */
    private long userId;
    private long courseId;
    /**
     * Key of the game app the token is for.
     */
    private String appKey;

    public MathGameTokenReq(long userId, long courseId, String appKey) {
        this.userId = userId;
        this.courseId = courseId;
        this.appKey = appKey;
    }
}
