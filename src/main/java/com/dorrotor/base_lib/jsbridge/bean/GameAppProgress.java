package com.dorrotor.base_lib.jsbridge.bean;

/**
 * Locally saved game progress, sent back to the page (same "progress" key the page sets it with).
 */
public class GameAppProgress {

    /**
     * Fixed at construction; the class has no setter or getter.
     */
    private int progress;

    public GameAppProgress(int progress) {
        this.progress = progress;
    }
}
