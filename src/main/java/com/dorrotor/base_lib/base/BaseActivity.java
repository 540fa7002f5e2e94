package com.dorrotor.base_lib.base;

import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.base.lifecycle.RxLifecycleAppCompatActivity;
import com.dorrotor.base_lib.utils.ActivityUtils;

/**
 * The library's base screen: an AppCompat activity that publishes its lifecycle to presenters.
 */
public class BaseActivity extends RxLifecycleAppCompatActivity {

    /**
     * The bar is hidden only after super.onCreate, only when a subclass opts in, and only on a
     * device that has a navigation bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needHideNavigationBar() && ActivityUtils.hasNavBar(this)) {
            ActivityUtils.hideBottomUIMenu(this);
        }
    }

    /**
     * A screen that shows full-bleed content answers true to hide the navigation bar.
     */
    protected boolean needHideNavigationBar() {
        return false;
    }

    /**
     * The cast is unchecked: a wrong type throws ClassCastException where the caller assigns the
     * result, and an unknown id returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
