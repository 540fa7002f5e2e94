/*
 * Public left and right tap callback that RowThreeSelectDialog forwards its base listener's taps
 * to.
 */
package com.dorrotor.base_lib.widget.dialog.select;

public interface SelectDialogListener {
    void onLeftClick();

    void onRightClick();
}
