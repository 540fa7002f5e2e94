package com.dorrotor.base_lib.jsbridge.bean;

/**
 * Locally stored screen-time limit of the game app, in seconds, sent to the page.
 */
public class GameAppScreenTime {

    /**
     * In seconds, so 1800 is 30 minutes.
     */
    private int screenTime;

    public GameAppScreenTime(int screenTime) {
        this.screenTime = screenTime;
    }
}
