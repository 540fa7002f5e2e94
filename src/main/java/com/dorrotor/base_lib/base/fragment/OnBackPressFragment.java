/*
 * Lets a fragment answer a back press with a boolean whose meaning its caller decides.
 */
package com.dorrotor.base_lib.base.fragment;

public interface OnBackPressFragment {
    boolean onBackPressed();
}
