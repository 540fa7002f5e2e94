/*
 * No-op OnBaseClickListener, so callers can extend it and override only the side they handle.
 */
package com.dorrotor.base_lib.widget.dialog.select;

public class SimpleBaseClickListener implements BaseSelectDialog.OnBaseClickListener {
    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {

    }
}
