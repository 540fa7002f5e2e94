package com.ralvavan.gameapp.base;

import android.view.View;

import com.dorrotor.base_lib.base.BaseStatusActivity;

/**
 * Base of the game app's screens. A screen that shows page states through initPageManager
 * overrides the retry action and the page that the states cover; the others have neither.
 */
public class BaseGameAppActivity extends BaseStatusActivity {

    @Override
    public Runnable getRetryAction() {
        // Both return null so that screens without page states need not override them.
        return null;
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }
}
