package com.ralvavan.gameapp;

/**
 * What the game app needs before entering: the course whose game page is opened.
 */
public class GamePersonRequiredInfo {
    public long courseId;

    /**
     * Any long is accepted; nothing here checks the course.
     */
    public GamePersonRequiredInfo(long courseId) {
        this.courseId = courseId;
    }
}
