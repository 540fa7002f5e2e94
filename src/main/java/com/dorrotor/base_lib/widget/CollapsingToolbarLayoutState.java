package com.dorrotor.base_lib.widget;

/**
 * Where a collapsing toolbar currently is, so toolbars only react when the state changes.
 */
public enum CollapsingToolbarLayoutState {
    EXPANDED,
    COLLAPSED,
    INTERNEDIATE
}
