/*
 * An eagerly created singleton that supplies person-required info for the game app. checkRequired
 * ignores its arguments, stores a new record built from a fixed id and reports it to the listener
 * synchronously. getPersonRequiredInfo returns the last stored record, which is null before the
 * first check.
 */
package com.ralvavan.gameapp;

import com.dorrotor.base_lib.net.base.IResponseListener;

public class GamePersonRequiredInfoManager {

    private static final GamePersonRequiredInfoManager ourInstance = new GamePersonRequiredInfoManager();

    public static GamePersonRequiredInfoManager getInstance() {
        return ourInstance;
    }

    private GamePersonRequiredInfoManager() {
    }

    GamePersonRequiredInfo gamePersonRequiredInfo;

    public void checkRequired(Boolean isNeedTimeRegion,
                              Long timerRegionId,
                              IResponseListener<GamePersonRequiredInfo> responseListener) {
        gamePersonRequiredInfo = new GamePersonRequiredInfo(1044L);
        responseListener.doInSuccess(gamePersonRequiredInfo);
    }

    public GamePersonRequiredInfo getPersonRequiredInfo() {
        return gamePersonRequiredInfo;
    }
}
