/*
 * Callback that receives the View whose tap changed the sort type.
 */
package com.dorrotor.base_lib.widget.popwindow.listener;

import android.view.View;

public interface SortTypeChangeListener {
    void typeChangeClick(View view);
}
