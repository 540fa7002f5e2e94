/*
 * Public confirm-tap callback that RowOneConfirmDialog forwards its base dialog's tap to.
 */
package com.dorrotor.base_lib.widget.dialog.confirm;

public interface ConfirmDialogListener {
    void onConfirmClick();
}
