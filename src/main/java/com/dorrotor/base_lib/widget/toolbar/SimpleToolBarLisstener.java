/*
 * Gives every callback an empty body, so a caller can override only the ones it needs.
 */
package com.dorrotor.base_lib.widget.toolbar;

public class SimpleToolBarLisstener implements IFreeCourseToolBarListener {
    @Override
    public void back() {

    }

    @Override
    public void share() {

    }

    @Override
    public void subscribe() {

    }
}
