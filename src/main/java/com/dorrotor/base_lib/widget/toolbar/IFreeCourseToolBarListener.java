/*
 * Callbacks that FreeCourseToolBarV2 fires when its back, share or subscribe views are tapped.
 */
package com.dorrotor.base_lib.widget.toolbar;

public interface IFreeCourseToolBarListener {
    void back();

    void share();

    void subscribe();
}
