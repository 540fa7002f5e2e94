/*
 * Callbacks that ReportMenuDialog calls for its three menu actions.
 */
package com.dorrotor.base_lib.widget.menu;

public interface OnReportMenuDialogListener {
    public void delete();

    public void edit();

    public void report();
}
