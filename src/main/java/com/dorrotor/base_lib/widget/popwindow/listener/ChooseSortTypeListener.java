/*
 * Receives the chosen sort as a code of 1, 2 or 3 from ChoosePopWindow.
 */
package com.dorrotor.base_lib.widget.popwindow.listener;

public interface ChooseSortTypeListener {
    void chooseSortType(int type);
}
