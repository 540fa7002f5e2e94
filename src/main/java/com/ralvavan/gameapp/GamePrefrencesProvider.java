/*
 * A preferences provider whose authority is the application id plus ".provider.moduleshare", so
 * each build gets its own authority.
 */
package com.ralvavan.gameapp;

import com.dorrotor.base_lib.utils.moduleapp.PreferencesProvider;

public class GamePrefrencesProvider extends PreferencesProvider {

    @Override
    protected String getPreferenceAuthority() {
        return BuildConfig.APPLICATION_ID + ".provider.moduleshare";
    }
}
