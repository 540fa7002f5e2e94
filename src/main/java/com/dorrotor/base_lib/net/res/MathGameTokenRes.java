/*
 * Wraps a single gameToken string, null until set, with a plain getter and setter.
 */
package com.dorrotor.base_lib.net.res;

public class MathGameTokenRes {
    private String gameToken;

    public String getGameToken() {
        return gameToken;
    }

    public void setGameToken(String gameToken) {
        this.gameToken = gameToken;
    }
}
